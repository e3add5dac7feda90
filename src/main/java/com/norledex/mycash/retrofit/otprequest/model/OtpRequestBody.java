/*
 * OTP request body with a Lombok builder, an all-args constructor, getters, equals and toString.
 * userType is always sent, and defaults to SUBSCRIBER when built.
 */
package com.norledex.mycash.retrofit.otprequest.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class OtpRequestBody {
    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("notificationToken")
    private String notificationToken;

    /**
     * The builder uses ANDROID unless deviceType is set, but the all-args constructor requires it
     * as a parameter.
     */
    @SerializedName("deviceType")
    @Builder.Default
    private final String deviceType = "ANDROID";

    @SerializedName("userType")
    @Builder.Default
    private final String userType = "SUBSCRIBER";

    @SerializedName("msisdn")
    private String msisdn;
}
