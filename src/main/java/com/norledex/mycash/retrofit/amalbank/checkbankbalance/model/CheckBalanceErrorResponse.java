/*
 * Error body whose "message" key Gson maps to message; @Data adds accessors.
 */
package com.norledex.mycash.retrofit.amalbank.checkbankbalance.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CheckBalanceErrorResponse {
    @SerializedName("message")
    private String message;
}
