/*
 * Request body naming the user and the transfer type whose recent transactions are wanted.
 */
package com.norledex.mycash.retrofit.recenttransaction.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class RecentTransactionRequest {
    @SerializedName("userId")
    private  int userId;

    @SerializedName("transferType")
    private String transferType;

}
