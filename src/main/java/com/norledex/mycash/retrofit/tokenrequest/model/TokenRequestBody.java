/*
 * Credentials posted to obtain a token; built through the Lombok builder and written by Gson under
 * the annotated JSON keys, which need no getters.
 */
package com.norledex.mycash.retrofit.tokenrequest.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;

@Builder
@AllArgsConstructor
public class TokenRequestBody {

    @SerializedName("deviceId")
    String deviceId;

    @SerializedName("userType")
    String userType;

    @SerializedName("msisdn")
    String msisdn;

    @SerializedName("pincode")
    String pincode;

}
