/*
 * Top-level city response: a status string, which CallGetCities compares to "Success", and the
 * nested city result.
 */
package com.norledex.mycash.retrofit.amalexpress.city.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetCityByCountryResponseDto {

    @SerializedName("status")
    private String status;

    @SerializedName("result")
    private AmalExpressCityResult result;

}
