/*
 * Holds the token reply, mapped by Gson from the named JSON keys; Lombok @Data supplies the
 * getters that CallTokenRequest reads for token and pincodeStatus.
 */
package com.norledex.mycash.retrofit.tokenrequest.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Login {

    @SerializedName("token")
    private String token;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("userId")
    private int userId;

    @SerializedName("userType")
    private String userType;

    @SerializedName("pincodeStatus")
    private String pincodeStatus;


}
