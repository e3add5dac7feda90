/*
 * OTP reply holding status and message strings, with Lombok-generated accessors, equals and
 * toString.
 */
package com.norledex.mycash.retrofit.otprequest.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OtpResponseBody {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
}
