/*
 * Retrofit endpoint that lists the branches of one city; cityId goes in the query, so cityId=5
 * gives branches?cityId=5.
 */
package com.norledex.mycash.retrofit.amalexpress.branch;

import com.norledex.mycash.retrofit.amalexpress.branch.model.GetBranchesResponseDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetBranchesApiInterface {
  @GET("/api/amal-express/branches")
  Call<GetBranchesResponseDto> getBranches(@Query("cityId") int cityId);
}
