/*
 * Top-level country response: a status string, which CallGetCountries compares to "Success", and
 * the nested country result.
 */
package com.norledex.mycash.retrofit.amalexpress.country.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetDestinationCountriesResponseDto {

    @SerializedName("status")
    private String status;

    @SerializedName("result")
    private AmalExpressCountryResult result;

}
