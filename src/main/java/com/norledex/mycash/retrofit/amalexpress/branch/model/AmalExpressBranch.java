/*
 * Gson model of one branch entry, mapping the JSON keys branchkey and branchName; Lombok generates
 * its accessors.
 */
package com.norledex.mycash.retrofit.amalexpress.branch.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AmalExpressBranch {
  @SerializedName("branchkey")
  private Integer branchkey;
  @SerializedName("branchName")
  private String branchName;
}
