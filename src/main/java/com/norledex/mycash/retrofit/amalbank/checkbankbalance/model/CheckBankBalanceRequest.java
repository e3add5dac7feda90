/*
 * Request body for a balance check; Gson writes the fields as "userId" and "pincode".
 */
package com.norledex.mycash.retrofit.amalbank.checkbankbalance.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class CheckBankBalanceRequest {

    @SerializedName("userId")
    private Integer userId;

    @SerializedName("pincode")
    private String pincode;
}
