/*
 * Submits a PIN change asynchronously and collapses the reply into success or failure for the
 * caller's ChangePinCallback.
 */
package com.norledex.mycash.retrofit.changepin.network;

import androidx.annotation.NonNull;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.changepin.ChangePinApiInterface;
import com.norledex.mycash.retrofit.changepin.model.ChangePinRequestBody;
import com.norledex.mycash.retrofit.changepin.model.ChangePinResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallChangePin {
	public static void call(ChangePinRequestBody changePinRequestBody,
	                        final ChangePinCallback callback) {
		ChangePinApiInterface changePinApiInterface =
				ApiClient.getClient().create(ChangePinApiInterface.class);
		changePinApiInterface.changePin(changePinRequestBody).enqueue(new Callback<ChangePinResponseBody>() {
			@Override
			public void onResponse(@NotNull Call<ChangePinResponseBody> call,
			                       @NonNull Response<ChangePinResponseBody> response) {
				// Success needs a parsed body whose status equals "Success" exactly, so the match
				// is case-sensitive; "success", error responses and null bodies all report
				// failure.
				if (response.body() != null && response.body().getStatus().equals("Success"))
					callback.onChangePinSuccess();
				else callback.onChangePinFailed();
			}

			@Override
			public void onFailure(@NotNull Call<ChangePinResponseBody> call,
			                      @NotNull Throwable t) {
				// Network and conversion errors take the same path as a rejected change.
				callback.onChangePinFailed();
			}
		});
	}


	/**
	 * Neither method carries details, so callers cannot tell a wrong current PIN from an
	 * unreachable server.
	 */
	public interface ChangePinCallback {
		void onChangePinSuccess();

		void onChangePinFailed();
	}
}
