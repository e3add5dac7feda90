/*
 * Sends a cash-out from the stored subscriber's wallet to an agent wallet and reports the result
 * on a TransferCallback. call builds a TransferRequest from the subscriber info, the amount string
 * and the PIN. It then enqueues the request through TransferApiInterface and returns at once. The
 * enqueued callback sorts the reply into successful, unsuccessful or failed.
 */
package com.norledex.mycash.retrofit.transfer.network;

import android.content.Context;
import android.util.Log;

import com.norledex.mycash.R;
import com.norledex.mycash.constants.TransferType;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.transfer.TransferApiInterface;
import com.norledex.mycash.retrofit.transfer.TransferCallback;
import com.norledex.mycash.retrofit.transfer.model.TransferRequest;
import com.norledex.mycash.retrofit.transfer.model.TransferResponse;
import com.norledex.mycash.util.JsonObjectMapper;
import com.norledex.mycash.util.SubscriberInfoUtil;

import java.io.IOException;
import java.math.RoundingMode;

import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallCashOut {

    private static final String TRANSFER_STATUS_SUCCESS = "SUCCESS";
    private static final String TRANSFER_STATUS_FAILED = "FAILED";

    /**
     * Returns before the transfer completes; the outcome arrives later on transferCallback.
     */
    public static void call(Context context, String agentWalletId, String amount, String pincode, final TransferCallback transferCallback) {
        TransferApiInterface api = ApiClient.getClient().
                create(TransferApiInterface.class);

        // The sender wallet and the initiator id both come from this stored subscriber record.
        final SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(context);

        // amount must parse as a double, or NumberFormatException is thrown before anything is
        // sent. For a currency with two decimals, "12.5" becomes 12.50 and "12.345" becomes 12.35
        // (half up).
        TransferRequest transferRequest = TransferRequest.builder()
                .fromAccountId(subscriberInfo.getWalletId())
                .toAccountId(agentWalletId)
                .pinCode(pincode)
                .amount(BigMoney.of(CurrencyUnit.getInstance(context.getString(R.string.currency)), Double.valueOf(amount)).withCurrencyScale(RoundingMode.HALF_UP))
                .transferInitiedById(subscriberInfo.getId())
                .transferType(TransferType.SUBSCRIBER_CASH_OUT)
                .build();

        api.subscriberCashOut(transferRequest).
                enqueue(new Callback<TransferResponse>() {

                    @Override
                    public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {
                        if (response.body() != null && response.body().getStatus() == null) {
                            // A body without a status is no usable answer, so it is reported as a
                            // failure.
                            transferCallback.onTransferFailed();
                        } else if (response.body() != null) {
                            Log.d("CashOutTag", "On if");
                            String status = response.body().getStatus().toLowerCase();
                            // Status is matched in any case, so SUCCESS, Success or PROCESSING all
                            // count as successful, and a pending transfer is reported like a
                            // completed one; any other status goes to onTransferUnsuccessful.
                            if (status.equalsIgnoreCase(TRANSFER_STATUS_SUCCESS) || status.equals("processing"))
                                transferCallback.onTransferSuccessful(response.body());
                            else
                                transferCallback.onTransferUnsuccessful(response.body());
                        } else {
                            // With no body, as on an HTTP error status, the error body is read and
                            // parsed as a TransferResponse so its details reach
                            // onTransferUnsuccessful; an IOException while reading reports
                            // onTransferFailed instead.
                            try {
                                TransferResponse transferResponse = JsonObjectMapper.getObjectFromJson(response.errorBody().string(), TransferResponse.class);
                                transferCallback.onTransferUnsuccessful(transferResponse);
                            } catch (IOException e) {
                                transferCallback.onTransferFailed();
                            }

                            Log.d("CashoutTag", "On else");
                        }
                    }

                    @Override
                    public void onFailure(Call<TransferResponse> call, Throwable t) {
                        // Reached when no HTTP response arrived, such as on a lost connection, so
                        // there is nothing to pass on.
                        transferCallback.onTransferFailed();
                    }
                });
    }
}
