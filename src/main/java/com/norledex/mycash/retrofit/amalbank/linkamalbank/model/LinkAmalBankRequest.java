/*
 * Request body for linking a bank account; Gson writes each field under its SerializedName key,
 * and Lombok's builder assembles it.
 */
package com.norledex.mycash.retrofit.amalbank.linkamalbank.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class LinkAmalBankRequest {
  @SerializedName("userId") private Integer userId;
  @SerializedName("pincode") private String pincode;
  @SerializedName("amalBankAccountNumber") private String amalBankAccountNumber;
}
