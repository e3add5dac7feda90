/*
 * Wraps the branch list, which Gson fills from the JSON key branch and which may be null.
 */
package com.norledex.mycash.retrofit.amalexpress.branch.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetBranchesResult {
  @SerializedName("branch")
  private List<AmalExpressBranch> branches;
}
