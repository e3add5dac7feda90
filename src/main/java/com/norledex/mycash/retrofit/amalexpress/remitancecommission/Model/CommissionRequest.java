/*
 * Request body for the commission endpoint, holding the amount to send and the destination branch
 * key.
 */
package com.norledex.mycash.retrofit.amalexpress.remitancecommission.Model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

import lombok.Data;

@Data
public class CommissionRequest {
    @SerializedName("amountToSend")
    private BigMoney amount;
    @SerializedName("destinationBranchKey")
    private Integer  destinationBranchKey;
}
