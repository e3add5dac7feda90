/*
 * Request body for a peer-to-peer transfer, built with the Lombok builder and serialized by Gson
 * under the annotated JSON keys.
 */
package com.norledex.mycash.retrofit.p2p.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

import lombok.Builder;

@Builder
public class P2PRequest {
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("pincode")
    private String pinCode;
    @SerializedName("receiverPhoneNumber")
    private String receiverPhoneNumber;
    /**
     * Unless the builder sets them, channelType is ANDROID_APP and isAsync is false.
     */
    @SerializedName("channelType")
    @Builder.Default
    private final String channelType = "ANDROID_APP";
    @SerializedName("amount")
    private BigMoney amount;
    @Builder.Default
    @SerializedName("isAsync")
    private final boolean isAsync = false;
}
