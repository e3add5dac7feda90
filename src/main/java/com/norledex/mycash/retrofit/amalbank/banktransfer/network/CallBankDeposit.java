/*
 * Sends a bank deposit request for the stored subscriber and reports the outcome through a
 * BankTransferCallback. The call method builds a BankTransferRequest and posts it asynchronously.
 * The subscriber id fills both the user and initiator fields, and the amount string becomes money
 * in the currency named in resources. The anonymous Retrofit callback then maps the reply to
 * exactly one of the three callback methods.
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

import java.math.RoundingMode;

import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallBankDeposit {

    private static final String TRANSFER_STATUS_SUCCESS = "SUCCESS";

    private static final String TRANSFER_STATUS_FAILED = "FAILED";

    private static final String TRANSFER_STATUS_PROCESSING = "PROCESSING";

    public static void call(Context context, String amount, String pincode, final BankTransferCallback callback) {
        BankTransferApiInterface api = ApiClient.getClient().create(BankTransferApiInterface.class);
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(context);
        // Double.valueOf throws synchronously for a non-numeric amount, before any request is
        // made. withCurrencyScale with HALF_UP rounds to the currency's decimals, so "12.345" in a
        // two-decimal currency is sent as 12.35.
        BankTransferRequest request = BankTransferRequest.builder()
                .userId(subscriberInfo.getId())
                .pinCode(pincode)
                .amount(BigMoney.of(CurrencyUnit.getInstance(context.getString(R.string.currency)), Double.valueOf(amount)).withCurrencyScale(RoundingMode.HALF_UP))
                .transferInitiedById(subscriberInfo.getId())
                .build();
        Call<BankTransferResponse> call = api.bankDeposit(request);
        call.enqueue(new Callback<BankTransferResponse>() {
            @Override
            public void onResponse(Call<BankTransferResponse> call, Response<BankTransferResponse> response) {
                // Retrofit gives a body only for a successful response, so a null body here
                // usually means an error status whose error body is parsed instead.
                if (response.body() != null){
                    String responseStatus = response.body().getStatus().toLowerCase();
                    // The comparison ignores case, so "processing" and "Success" both count as
                    // successful; any other body status, including FAILED, goes to
                    // onTransferUnsuccessful.
                    if (responseStatus.equalsIgnoreCase(TRANSFER_STATUS_SUCCESS) || responseStatus.equalsIgnoreCase(TRANSFER_STATUS_PROCESSING)){
                        callback.onTransferSuccessful(response.body());
                    } else {
                        callback.onTransferUnsuccessful(response.body());
                    }
                } else {
                    // Any exception in this block falls back to onTransferFailed, including a
                    // successful response with an empty body, where errorBody() is null.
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
