/*
 * Reply from the commission endpoint, carrying the computed commission read from the
 * commissionInfo key.
 */
package com.norledex.mycash.retrofit.amalexpress.remitancecommission.Model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

import lombok.Data;

@Data
public class CommissionResponse {
    @SerializedName("commissionInfo")
    private BigMoney   commissionInfo;
}
