/*
 * Fetches the stored subscriber's bank balance with the given pincode and reports through a nested
 * CheckBankBalanceCallback. The call method sends the request only when subscriber info with an id
 * exists; otherwise it returns without calling back. Any response with a body is treated as
 * success. An error body whose message is the pincode mismatch text goes to onPinMismatch, and
 * every other error or network failure goes to onCheckBankBalanceFailed.
 */
package com.norledex.mycash.retrofit.amalbank.checkbankbalance.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalbank.checkbankbalance.CheckBankBalanceApiInterface;
import com.norledex.mycash.retrofit.amalbank.checkbankbalance.model.CheckBalanceErrorResponse;
import com.norledex.mycash.retrofit.amalbank.checkbankbalance.model.CheckBankBalanceRequest;
import com.norledex.mycash.retrofit.amalbank.checkbankbalance.model.CheckBankBalanceResponse;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.util.JsonObjectMapper;
import com.norledex.mycash.util.SubscriberInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallCheckBankBalance {
    private static final String STATUS_SUCCESS = "SUCCESS";
    private static final String STATUS_FAILED = "FAILED";

    /**
     * For a sent request, the reply invokes exactly one of these methods, on Retrofit's callback
     * thread.
     */
    public interface CheckBankBalanceCallback {
        void onCheckBankBalanceSuccessful(CheckBankBalanceResponse response);
        void onCheckBankBalanceFailed();
        void onPinMismatch();
    }

    public static void call(Context context, String pincode, final CheckBankBalanceCallback callback){
        CheckBankBalanceApiInterface api = ApiClient.getClient().create(CheckBankBalanceApiInterface.class);
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(context);
        // Without a stored subscriber or id nothing is sent and no callback method runs, so a
        // caller waiting on the callback gets no reply.
        if (subscriberInfo != null && subscriberInfo.getId() != null) {
            CheckBankBalanceRequest request = CheckBankBalanceRequest.builder()
                    .userId(subscriberInfo.getId())
                    .pincode(pincode)
                    .build();
            Call<CheckBankBalanceResponse> call = api.checkBalance(request);
            call.enqueue(new Callback<CheckBankBalanceResponse>() {
                @Override
                public void onResponse(Call<CheckBankBalanceResponse> call, Response<CheckBankBalanceResponse> response) {
                    if (response.body() != null) {
                        // No status field is checked, so any parsed body, even one with a null
                        // balance, is passed on as success.
                        callback.onCheckBankBalanceSuccessful(response.body());
                    } else {
                        // A null error body, unparsable JSON or a null message all throw inside
                        // this block and end in onCheckBankBalanceFailed.
                        try {
                            CheckBalanceErrorResponse errorBodyObject = JsonObjectMapper.getObjectFromJson(response.errorBody().string(), CheckBalanceErrorResponse.class);
                            // Only this exact message, ignoring case, is taken as a wrong pincode,
                            // so a reworded server message would be reported as a general failure.
                            if (errorBodyObject.getMessage().equalsIgnoreCase("Pincode does not match")){
                                callback.onPinMismatch();
                            } else {
                                callback.onCheckBankBalanceFailed();
                            }
                        } catch (Exception e) {
                            callback.onCheckBankBalanceFailed();
                        }
                    }
                }

                @Override
                public void onFailure(Call<CheckBankBalanceResponse> call, Throwable t) {
                    callback.onCheckBankBalanceFailed();
                }
            });
        }
    }

}
