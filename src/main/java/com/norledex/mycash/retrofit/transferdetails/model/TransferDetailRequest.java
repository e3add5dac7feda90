/*
 * Request body for the transfer-detail API; Lombok's builder creates it, and Gson maps each field
 * to the JSON key named in its annotation.
 */
package com.norledex.mycash.retrofit.transferdetails.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class TransferDetailRequest {
    @SerializedName("transferAggregateId")
    private String transferAggregateId;

    @SerializedName("transferId")
    private String transferId;

    @SerializedName("accountId")
    private String accountId;
}
