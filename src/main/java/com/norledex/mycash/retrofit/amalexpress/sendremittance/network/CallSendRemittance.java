/*
 * Sends a remittance for the current subscriber and reports the result through a TransferCallback.
 * call reads the stored subscriber record and builds the amount in the currency named in the app's
 * resources. It then assembles the request with the builder and enqueues it asynchronously through
 * the shared ApiClient. Replies are sorted into three outcomes: a body whose status is success or
 * processing, a body or error body with any other status, or a transport or read failure.
 */
package com.norledex.mycash.retrofit.amalexpress.sendremittance.network;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norledex.mycash.R;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.sendremittance.SendRemittanceApiInterface;
import com.norledex.mycash.retrofit.amalexpress.sendremittance.model.SendRemittanceRequest;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.transfer.TransferCallback;
import com.norledex.mycash.retrofit.transfer.model.TransferResponse;
import com.norledex.mycash.util.JsonObjectMapper;
import com.norledex.mycash.util.SubscriberInfoUtil;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallSendRemittance {
	public static void call(Context context,
	                        String beneficiaryCustomerKey,
	                        String pincode,
	                        String amountString,
	                        int destinationBranchKey,
	                        String beneficiaryMobile,
	                        TransferCallback callback) {
		SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(context);
		// Double.valueOf parses the text, so "25.5" becomes 25.5 in the configured currency; a
		// non-numeric string throws NumberFormatException before any request is sent.
		BigMoney amount = BigMoney.of(CurrencyUnit.getInstance(context.getString(R.string.currency)),
				Double.valueOf(amountString));
		SendRemittanceRequest sendRemittanceRequest = SendRemittanceRequest.builder()
		                                                                   .userId(subscriberInfo.getId())
		                                                                   .beneficiaryCustomerKey(
				                                                                   beneficiaryCustomerKey)
		                                                                   .pincode(pincode)
		                                                                   .amount(amount)
		                                                                   .destinationBranchKey(
				                                                                   destinationBranchKey)
		                                                                   .beneficiaryMobile(beneficiaryMobile)
		                                                                   .build();
		SendRemittanceApiInterface api =
				ApiClient.getClient().create(SendRemittanceApiInterface.class);
		api.sendRemittance(sendRemittanceRequest).enqueue(new Callback<TransferResponse>() {
			@Override
			public void onResponse(@NotNull Call<TransferResponse> call,
			                       @NonNull Response<TransferResponse> response) {
				if (response.body() != null) {
					// The status is lowercased before comparing, so "Success" and "PROCESSING"
					// both count, and a processing transfer is reported as successful.
					String status = response.body().getStatus().toLowerCase();
					if (status.equals("success") || status.equals("processing")) {
						callback.onTransferSuccessful(response.body());
					}
					else {
						callback.onTransferUnsuccessful(response.body());
					}
				}
				else {
					// Retrofit leaves the body null for non-2xx replies, so the error body is
					// parsed into a TransferResponse to pass the server's status on; a read error
					// there becomes onTransferFailed.
					try {
						TransferResponse errorBody = JsonObjectMapper.getObjectFromJson(response.errorBody()
						                                                                        .string(),
								TransferResponse.class);
						callback.onTransferUnsuccessful(errorBody);
					} catch (IOException e) {
						callback.onTransferFailed();
					}
				}
			}

			@Override
			public void onFailure(@NotNull Call<TransferResponse> call, Throwable t) {
				// Network and conversion errors yield no response object, so only the bare failure
				// is reported.
				callback.onTransferFailed();
			}
		});
	}
}
