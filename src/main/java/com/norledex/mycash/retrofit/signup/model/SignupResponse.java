/*
 * Sign-up reply with status and message; keys missing from the JSON leave nulls.
 */
package com.norledex.mycash.retrofit.signup.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SignupResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;
}
