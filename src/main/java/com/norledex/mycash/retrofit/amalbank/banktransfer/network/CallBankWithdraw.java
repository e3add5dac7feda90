/*
 * Sends a bank withdrawal request for the stored subscriber and reports the outcome through a
 * BankTransferCallback. The call method builds a BankTransferRequest from the subscriber id, the
 * pincode and the amount in the resource currency, then enqueues it. The reply maps to one
 * callback method: a body with PROCESSING or SUCCESS status is successful, any other body or a
 * parsable error body is unsuccessful, and a network error or unreadable error body counts as
 * failed.
 */
package com.norledex.mycash.retrofit.amalbank.banktransfer.network;

import android.content.Context;

import com.norledex.mycash.R;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalbank.banktransfer.BankTransferApiInterface;
import com.norledex.mycash.retrofit.amalbank.banktransfer.BankTransferCallback;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferRequest;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferResponse;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.util.JsonObjectMapper;
import com.norledex.mycash.util.SubscriberInfoUtil;

import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallBankWithdraw {

    private static final String TRANSFER_STATUS_SUCCESS = "SUCCESS";

    private static final String TRANSFER_STATUS_FAILED = "FAILED";

    private static final String TRANSFER_STATUS_PROCESSING = "PROCESSING";

    public static void call(Context context, String amount, String pincode, final BankTransferCallback callback) {
        BankTransferApiInterface api = ApiClient.getClient().create(BankTransferApiInterface.class);
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(context);
        // Unlike the deposit, the amount is not rescaled, so it keeps the scale of the parsed
        // double: "12.345" stays 12.345, and "5" becomes 5.0.
        BankTransferRequest request = BankTransferRequest.builder()
                .userId(subscriberInfo.getId())
                .pinCode(pincode)
                .amount(BigMoney.of(CurrencyUnit.getInstance(context.getString(R.string.currency)), Double.valueOf(amount)))
                .transferInitiedById(subscriberInfo.getId())
                .build();
        Call<BankTransferResponse> call = api.bankWithdraw(request);
        call.enqueue(new Callback<BankTransferResponse>() {
            @Override
            public void onResponse(Call<BankTransferResponse> call, Response<BankTransferResponse> response) {
                // A null body means either an error status or an empty successful reply; the
                // second case reaches the catch because errorBody() is then null.
                if (response.body() != null){
                    String responseStatus = response.body().getStatus().toLowerCase();
                    // The match ignores case, so a lowercased status still matches the upper-case
                    // constants.
                    if (responseStatus.equalsIgnoreCase(TRANSFER_STATUS_PROCESSING) || responseStatus.equalsIgnoreCase(TRANSFER_STATUS_SUCCESS)){
                        callback.onTransferSuccessful(response.body());
                    } else {
                        callback.onTransferUnsuccessful(response.body());
                    }
                } else {
                    try {
                        BankTransferResponse errorBodyObject = JsonObjectMapper.getObjectFromJson(response.errorBody().string(), BankTransferResponse.class);
                        callback.onTransferUnsuccessful(errorBodyObject);
                    } catch (Exception e) {
                        callback.onTransferFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<BankTransferResponse> call, Throwable t) {
                callback.onTransferFailed();
            }
        });
    }

}
