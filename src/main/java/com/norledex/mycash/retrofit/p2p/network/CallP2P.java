/*
 * Sends a peer-to-peer transfer for the stored subscriber and sorts the result into three callback
 * outcomes. It reads the subscriber id through SubscriberInfoUtil, builds a P2PRequest with the
 * amount in the currency named by the currency string resource, and enqueues it. A success or
 * processing status is reported as successful, while any other status or a parsed error body is
 * unsuccessful. A missing status, an unreadable error body or a transport failure is reported as
 * failed. Without a stored subscriber id nothing is sent and no callback runs.
 */
package com.norledex.mycash.retrofit.p2p.network;

import android.content.Context;

import com.norledex.mycash.R;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.p2p.P2PApiInterface;
import com.norledex.mycash.retrofit.p2p.model.P2PRequest;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.transfer.TransferCallback;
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

public class CallP2P {

    /**
     * mobileNumber becomes the receiver's phone number and pinCode the request's pincode; the
     * callback methods run later, once the enqueued call completes.
     */
    public static void call(Context context, final String mobileNumber, String textAmount, String pinCode, final TransferCallback callback){

        P2PApiInterface api = ApiClient.getClient().create(P2PApiInterface.class);

        SubscriberInfo info = SubscriberInfoUtil.getSubscriberInfo(context);
        if (info!=null && info.getId() != null) {
            // The amount is parsed as a double and then rounded to the currency's scale, e.g.
            // "12.5" in a two-decimal currency becomes 12.50 and "12.345" becomes 12.35 (half up);
            // non-numeric text throws before any request is sent.
            P2PRequest request = P2PRequest.builder().userId(info.getId()).receiverPhoneNumber(mobileNumber).
                    amount(BigMoney.of(CurrencyUnit.getInstance(context.getString(R.string.currency)),
                            Double.valueOf(textAmount)).withCurrencyScale(RoundingMode.HALF_UP)).
                    pinCode(pinCode).build();
            Call<TransferResponse> call = api.p2p(request);
            call.enqueue(new Callback<TransferResponse>() {
                @Override
                public void onResponse(Call<TransferResponse> call, Response<TransferResponse> response) {

                    if(response.body()!=null && response.body().getStatus()==null){
                        // A body without a status is no usable answer, so it is reported as a failure.
                        callback.onTransferFailed();
                    }else if(response.body()!=null){
                        // Lower-casing makes the match case-insensitive, so "SUCCESS" and
                        // "Processing" both count; a transfer still processing on the server is
                        // reported through onTransferSuccessful.
                        String statusString = response.body().getStatus().toLowerCase();
                        if(statusString.equals("success") || statusString.equals("processing")){
                            callback.onTransferSuccessful(response.body());
                        }else {
                            callback.onTransferUnsuccessful(response.body());
                        }
                    }else{
                        try {
                            // The error body is mapped into a TransferResponse so the server's
                            // status and message reach onTransferUnsuccessful; an IOException
                            // while reading it falls back to onTransferFailed.
                            TransferResponse objectFromJson = JsonObjectMapper.getObjectFromJson(response.errorBody().string(), TransferResponse.class);
                            callback.onTransferUnsuccessful(objectFromJson);
                        } catch (IOException e) {
                            callback.onTransferFailed();
                        }

                    }

                }
                @Override
                public void onFailure(Call<TransferResponse> call, Throwable t) {
                    // Network or conversion failures carry no response, so only onTransferFailed
                    // can be called.
                    callback.onTransferFailed();
                }

            });
        }

    }

}
