/*
 * Gson target for the transfer-detail API response. Lombok adds getters for each field;
 * TransferDetail copies them, and CallTransferDetail picks a metadata class by transferType.
 */
package com.norledex.mycash.retrofit.transferdetails.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

import lombok.Getter;

@Getter
public class TransferDetailResponse {

    @SerializedName("transferId")
    private String transferId;

    @SerializedName("transferType")
    private String transferType;

    @SerializedName("operationType")
    private String operationType;

    @SerializedName("amount")
    private BigMoney amount;

    @SerializedName("serviceCharge")
    private BigMoney serviceCharge;

    @SerializedName("fromAccountId")
    private String fromAccountId;

    @SerializedName("toAccountId")
    private String toAccountId;

    @SerializedName("fromUserId")
    private Integer fromUserId;

    @SerializedName("toUserId")
    private Integer toUserId;

    @SerializedName("fromUserName")
    private String fromUserName;

    @SerializedName("toUserName")
    private String toUserName;

    @SerializedName("transactionDate")
    public Long transactionDate;

    @SerializedName("smallDescription")
    private String smallDescription;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("metadata")
    private String metadata;
}
