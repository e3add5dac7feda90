/*
 * Fetches the user's balance asynchronously and reduces the reply to either an UpdatedBalance or a
 * failure with no detail.
 */
package com.norledex.mycash.retrofit.balance.Call;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.balance.Model.BalanceUpdateRequest;
import com.norledex.mycash.retrofit.balance.Model.UpdatedBalance;
import com.norledex.mycash.retrofit.balance.UpdateBalanceApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallBalanceInfo {
	public static void call(BalanceUpdateRequest requestBody,
	                        final BalanceInfoCallback callback) {
		UpdateBalanceApiInterface api =
				ApiClient.getClient().create(UpdateBalanceApiInterface.class);
		api.getBalance(requestBody).enqueue(new Callback<UpdatedBalance>() {
			@Override
			public void onResponse(Call<UpdatedBalance> call, final Response<UpdatedBalance> response) {
				// Only HTTP 200 with a parsed body counts as success; other 2xx codes, error
				// responses and empty bodies all report failure.
				if (response.code() == 200 && response.body() != null)
					callback.onBalanceInfoSuccess(response.body());
				else
					callback.onBalanceInfoFailure();
			}

			@Override
			public void onFailure(Call<UpdatedBalance> call, Throwable t) {
				callback.onBalanceInfoFailure();
			}
		});
	}

	/**
	 * For each call, exactly one of these methods is invoked, either from onResponse or from
	 * onFailure.
	 */
	public interface BalanceInfoCallback {
		void onBalanceInfoSuccess(UpdatedBalance updatedBalance);
		void onBalanceInfoFailure();
	}
}
