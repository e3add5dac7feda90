/*
 * One city's numeric id and name, filled by Gson, with Lombok-generated accessors.
 */
package com.norledex.mycash.retrofit.amalexpress.city.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AmalExpressCity {

    @SerializedName("cityId")
    private int cityId;

    @SerializedName("cityName")
    private String cityName;
}
