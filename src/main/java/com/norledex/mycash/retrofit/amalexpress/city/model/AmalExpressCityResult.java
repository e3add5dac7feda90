/*
 * Holds the city list Gson reads from the JSON array under key "city".
 */
package com.norledex.mycash.retrofit.amalexpress.city.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class AmalExpressCityResult {

    @SerializedName("city")
    private List<AmalExpressCity> cities;
}
