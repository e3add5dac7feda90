/*
 * Sends a remitter link request for the stored subscriber and reports the outcome through a
 * LinkAmalCallback. The request carries the subscriber's id with the caller's pincode, customer
 * key, branch key and mobile number. It is enqueued asynchronously, so the method returns before
 * any result and the caller must wait for the callback.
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

public class CallLinkAmalRemitter {

    /**
     * The mobileNo argument is sent in the request's beneficiaryMobile field.
     */
    public static void call(Context context, String pincode, String customerKey, int branchKey, String mobileNo, final LinkAmalCallback callback) {
        LinkAmalApiInterface api = ApiClient.getClient().create(
                LinkAmalApiInterface.class);
        // Without a stored subscriber, nothing is sent and failure is reported at once, on the
        // calling thread.
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(context);
        if (subscriberInfo != null) {
            Call<LinkAmalResponse> call = api.linkToAmalRemitterAccount(LinkAmalRequest.builder()
                    .userId(subscriberInfo.getId())
                    .pincode(pincode)
                    .customerKey(customerKey)
                    .branchKey(branchKey)
                    .beneficiaryMobile(mobileNo)
                    .build());

            call.enqueue(new Callback<LinkAmalResponse>() {
                @Override
                public void onResponse(Call<LinkAmalResponse> call, Response<LinkAmalResponse> response) {
                    // A 2xx reply with a body whose status equals "success", ignoring case, counts
                    // as linked. An error code, an empty body or any other status counts as
                    // failure.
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
                    // Network and conversion errors also reach failure, and the throwable is
                    // discarded.
                    callback.onLinkFailure();
                }
            });
        } else {
            callback.onLinkFailure();
        }
    }

}
