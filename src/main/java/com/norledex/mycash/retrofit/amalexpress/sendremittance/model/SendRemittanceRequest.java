/*
 * Request body for sending a remittance, created only through its Lombok builder because it has no
 * setters. Fields go out under the shown keys, so the amount is sent as amountToSend.
 */
package com.norledex.mycash.retrofit.amalexpress.sendremittance.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

import lombok.Builder;

@Builder
public class SendRemittanceRequest {
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("beneficiaryCustomerKey")
    private String beneficiaryCustomerKey;
    @SerializedName("pincode")
    private String pincode;
    @SerializedName("amountToSend")
    private BigMoney amount;
    @SerializedName("destinationBranchKey")
    private Integer destinationBranchKey;
    @SerializedName("beneficiaryMobile")
    private String beneficiaryMobile;
}
