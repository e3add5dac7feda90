/*
 * Fetches the branches of a city asynchronously and reports to the caller's callback one of three
 * results: success with a non-empty list, not found, or failure. The reply is checked in order:
 * first an HTTP success with a body, then a Success status in any case, then a non-null, non-empty
 * branch list. Network errors, non-2xx replies and exceptions while reading the body all end in
 * the failure callback.
 */
package com.norledex.mycash.retrofit.amalexpress.branch.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.branch.GetBranchesApiInterface;
import com.norledex.mycash.retrofit.amalexpress.branch.model.AmalExpressBranch;
import com.norledex.mycash.retrofit.amalexpress.branch.model.GetBranchesResponseDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallGetBranches {
  public static void call(Context context, int cityId, final GetBranchesCallback callback) {
    GetBranchesApiInterface api =
        ApiClient.getClient().create(GetBranchesApiInterface.class);
    final Call<GetBranchesResponseDto> getBranchesResponseCall = api.getBranches(cityId);
    getBranchesResponseCall.enqueue(new Callback<GetBranchesResponseDto>() {
      @Override
      public void onResponse(Call<GetBranchesResponseDto> call, Response<GetBranchesResponseDto> response) {
        if (response.isSuccessful() && response.body() != null) {
          try {
            GetBranchesResponseDto body = response.body();
            // A null status or result throws here and is caught below as a failure. A Success
            // status with an empty list, or any other status, counts as not found.
            if (body.getStatus().equalsIgnoreCase("Success") && body.getResult().getBranches() != null
                && body.getResult().getBranches().size() > 0) {
              callback.onCallGetBranchesSuccess(body.getResult().getBranches());
            } else {
              callback.onCallGetBranchesNotFound();
            }
          } catch (Exception e) {
            callback.onCallGetBranchesFailed();
          }
        } else {
          callback.onCallGetBranchesFailed();
        }
      }

      @Override
      public void onFailure(Call<GetBranchesResponseDto> call, Throwable t) {
        callback.onCallGetBranchesFailed();
      }
    });
  }

  public interface GetBranchesCallback {
    void onCallGetBranchesSuccess(List<AmalExpressBranch> branches);

    void onCallGetBranchesNotFound();

    void onCallGetBranchesFailed();
  }
}
