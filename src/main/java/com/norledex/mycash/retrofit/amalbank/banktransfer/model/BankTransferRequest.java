/*
 * Gson request body for bank deposit and withdrawal, built with Lombok's builder; fields map to
 * JSON keys through SerializedName, so the Java names can differ from the keys the server reads.
 */
package com.norledex.mycash.retrofit.amalbank.banktransfer.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

import lombok.Builder;

@Builder
public class BankTransferRequest {

    @SerializedName("userId")
    private Integer userId;
    /**
     * The Java name pinCode is sent under the key pincode.
     */
    @SerializedName("pincode")
    private String pinCode;
    /**
     * Builder.Default makes the builder send this value unless a caller sets another one.
     */
    @SerializedName("channelType")
    @Builder.Default
    private final String channelType = "ANDROID_APP";
    @SerializedName("amount")
    private BigMoney amount;
    @SerializedName("transferInitiedById")
    private Integer transferInitiedById;
    @SerializedName("transferInitietedByType")
    @Builder.Default
    private final String transferInitietedByType = "SUBSCRIBER";

    public Integer getUserId() {
        return userId;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getChannelType() {
        return channelType;
    }

    public BigMoney getAmount() {
        return amount;
    }

    public Integer getTransferInitiedById() {
        return transferInitiedById;
    }

    public String getTransferInitietedByType() {
        return transferInitietedByType;
    }
}
