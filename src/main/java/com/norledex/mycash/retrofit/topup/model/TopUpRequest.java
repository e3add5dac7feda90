/*
 * Top-up payload that CallTopUp fills through the Lombok builder and that Gson writes under the
 * annotated JSON keys.
 */
package com.norledex.mycash.retrofit.topup.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

import lombok.Builder;

@Builder
public class TopUpRequest {

    @SerializedName("userId")
    private Integer userId;

    @SerializedName("pincode")
    private String pinCode;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("channelType")
    @Builder.Default
    private final String channelType = "ANDROID_APP";

    @SerializedName("amount")
    private BigMoney amount;

    @SerializedName("isAsync")
    @Builder.Default
    private final boolean isAsync = false;

}
