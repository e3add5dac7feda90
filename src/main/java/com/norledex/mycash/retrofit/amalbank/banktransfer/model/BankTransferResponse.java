/*
 * Reply holding only a status string; Lombok's @Data generates its accessors.
 */
package com.norledex.mycash.retrofit.amalbank.banktransfer.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BankTransferResponse {
    @SerializedName("status")
    private String status;
}
