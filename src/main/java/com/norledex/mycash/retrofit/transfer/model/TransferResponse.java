/*
 * Transfer reply: status, message and the transferId; a missing key leaves its field null.
 */
package com.norledex.mycash.retrofit.transfer.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TransferResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("transferId")
    private String transferId;
}
