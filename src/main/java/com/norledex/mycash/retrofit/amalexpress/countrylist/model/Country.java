/*
 * Holds one entry of the country list; Gson maps each field by its serialized name, and Lombok
 * generates accessors, equals and toString.
 */
package com.norledex.mycash.retrofit.amalexpress.countrylist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Country {

    @Expose
    @SerializedName("shortCode")
    public String shortCode;
    @Expose
    @SerializedName("name")
    public String name;
    /**
     * A boxed Integer, so it stays null when the JSON omits the key.
     */
    @Expose
    @SerializedName("extension")
    public Integer extension;

}
