/*
 * Sends a top-up for the stored subscriber and reports the outcome through a TransferCallback. It
 * builds a TopUpRequest from the subscriber id, the target number, the amount as money in the app
 * currency, and the PIN, then enqueues it asynchronously. A parsed response with status success or
 * processing goes to onTransferSuccessful, and any other status goes to onTransferUnsuccessful. An
 * HTTP error body is decoded into a TransferResponse for onTransferUnsuccessful, while transport
 * errors or unreadable error bodies go to onTransferFailed.
 */
package com.norledex.mycash.retrofit.topup.network;

import android.content.Context;

import com.norledex.mycash.R;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.topup.TopUpApiInterface;
import com.norledex.mycash.retrofit.topup.model.TopUpRequest;
import com.norledex.mycash.retrofit.transfer.TransferCallback;
import com.norledex.mycash.retrofit.transfer.model.TransferResponse;
import com.norledex.mycash.util.JsonObjectMapper;
import com.norledex.mycash.util.SubscriberInfoUtil;

import java.io.IOException;

import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallTopUp {

    public static void call(Context context, String phoneNumber, String amount, String pincode, final TransferCallback callback) {
        TopUpApiInterface api = ApiClient.getClient().create(TopUpApiInterface.class);
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(context);
        Call<TransferResponse> call = api.topUp(TopUpRequest.builder()
                .userId(subscriberInfo.getId())
                .phoneNumber(phoneNumber)
                .amount(BigMoney.of(CurrencyUnit.getInstance(context.getString(R.string.currency)),
                        Double.valueOf(amount)))
                .pinCode(pincode)
                .build());
        call.enqueue(new Callback<TransferResponse>() {
            @Override
            public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                if (response.body() != null) {
                    // Lowercasing makes the match case-insensitive, so "SUCCESS" and "Processing"
                    // both count as success.
                    String status = response.body().getStatus().toLowerCase();
                    boolean isSuccess = false;
                    if (status.equals("success")) {
                        isSuccess = true;
                    }
                    if (status.equals("processing")) {
                        isSuccess = true;
                    }
                    if (isSuccess) {
                        callback.onTransferSuccessful(response.body());
                    } else {
                        callback.onTransferUnsuccessful(response.body());
                    }
                }
                else {
                    try {
                        // Non-2xx replies carry no parsed body, so the raw error JSON is decoded
                        // into the same response type and passed on as an unsuccessful transfer.
                        TransferResponse transferResponse =
                                JsonObjectMapper.getObjectFromJson(response.errorBody().string(), TransferResponse.class);
                        callback.onTransferUnsuccessful(transferResponse);
                    } catch (IOException e) {
                        callback.onTransferFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<TransferResponse> call, Throwable t) {
                callback.onTransferFailed();
            }
        });
    }

}
