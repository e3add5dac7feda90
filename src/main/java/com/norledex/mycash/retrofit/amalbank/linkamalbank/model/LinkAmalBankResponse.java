/*
 * Reply with status and message strings; a key absent from the JSON leaves its field null.
 */
package com.norledex.mycash.retrofit.amalbank.linkamalbank.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LinkAmalBankResponse {
    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;
}
