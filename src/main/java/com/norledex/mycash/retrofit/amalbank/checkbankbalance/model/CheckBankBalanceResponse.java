/*
 * Gson target for a balance reply, holding the "balance" field as BigMoney.
 */
package com.norledex.mycash.retrofit.amalbank.checkbankbalance.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

import lombok.Getter;

public class CheckBankBalanceResponse {

    @Getter
    @SerializedName("balance")
    private BigMoney balance;
}
