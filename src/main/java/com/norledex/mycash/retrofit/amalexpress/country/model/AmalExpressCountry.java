/*
 * Country id and name read by Gson.
 */
package com.norledex.mycash.retrofit.amalexpress.country.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AmalExpressCountry {
    @SerializedName("countryId")
    private int countryId;

    @SerializedName("countryName")
    private String countryName;

    /**
     * Returns just the name, so a list adapter relying on toString displays it.
     */
    @Override
    public String toString() {
        return countryName;
    }
}
