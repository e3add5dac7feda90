/*
 * Wraps the country list reply; Gson fills countries from the "countries" array and leaves it null
 * if that key is absent.
 */
package com.norledex.mycash.retrofit.amalexpress.countrylist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class CountryResponse {

    @Expose
    @SerializedName("countries")
    public List<Country> countries = null;

}
