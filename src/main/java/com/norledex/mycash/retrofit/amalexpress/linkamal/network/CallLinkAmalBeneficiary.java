/*
 * Sends a beneficiary link request for the stored subscriber and reports the outcome through a
 * LinkAmalCallback. It reads the subscriber from SubscriberInfoUtil and builds the request from
 * that id and the caller's pincode, customer key and branch key. It then enqueues the request
 * asynchronously, so the method returns before any result arrives.
 */
package com.norledex.mycash.retrofit.amalexpress.linkamal.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.linkamal.LinkAmalApiInterface;
import com.norledex.mycash.retrofit.amalexpress.linkamal.LinkAmalCallback;
import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalRequest;
import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalResponse;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.util.SubscriberInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallLinkAmalBeneficiary {

    public static void call(Context context, String pincode, String customerKey, int branchKey, final LinkAmalCallback callback) {

        LinkAmalApiInterface api = ApiClient.getClient().create(
                LinkAmalApiInterface.class);
        // With no stored subscriber, no request is sent and the failure callback fires at once on
        // the calling thread.
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(context);
        if (subscriberInfo != null) {
            // The beneficiaryMobile field is never set here, so the builder leaves it null.
            Call<LinkAmalResponse> call = api.linkToAmalBeneficiaryAccount(LinkAmalRequest.builder()
                    .userId(subscriberInfo.getId())
                    .pincode(pincode)
                    .customerKey(customerKey)
                    .branchKey(branchKey)
                    .build());

            call.enqueue(new Callback<LinkAmalResponse>() {
                @Override
                public void onResponse(Call<LinkAmalResponse> call, Response<LinkAmalResponse> response) {
                    // Success needs a 2xx response, a parsed body and a status of "success" in any
                    // letter case. For example, "SUCCESS" passes, while a 200 reply with "failed"
                    // goes to failure.
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus().equalsIgnoreCase("success")) {
                            callback.onLinkSuccess(response.body());
                        } else {
                            callback.onLinkFailure();
                        }
                    } else {
                        callback.onLinkFailure();
                    }
                }

                @Override
                public void onFailure(Call<LinkAmalResponse> call, Throwable t) {
                    // Network errors and response conversion errors end here, and the throwable is
                    // dropped.
                    callback.onLinkFailure();
                }
            });
        } else {
            callback.onLinkFailure();
        }
    }
}
