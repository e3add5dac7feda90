/*
 * Top-level branches reply, holding a status string and a result wrapper, both checked by
 * CallGetBranches.
 */
package com.norledex.mycash.retrofit.amalexpress.branch.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetBranchesResponseDto {
  @SerializedName("status")
  private String status;
  @SerializedName("result")
  private GetBranchesResult result;
}
