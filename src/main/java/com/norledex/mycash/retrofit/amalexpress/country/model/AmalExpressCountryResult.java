/*
 * Holds the country list Gson reads from the JSON array under key "country".
 */
package com.norledex.mycash.retrofit.amalexpress.country.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class AmalExpressCountryResult {
    @SerializedName("country")
    private List<AmalExpressCountry> countries;
}
