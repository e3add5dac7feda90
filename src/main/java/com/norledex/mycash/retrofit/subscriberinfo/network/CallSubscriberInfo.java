/*
 * Looks up a subscriber asynchronously and sorts the result into four callback methods. A parsed
 * 200 reply is split by account status. Any other HTTP code counts as not found, and transport
 * errors or an empty 200 reply count as failure.
 */
package com.norledex.mycash.retrofit.subscriberinfo.network;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.subscriberinfo.SubscriberInfoApiInterface;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfoRequest;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallSubscriberInfo {

    public static void call(SubscriberInfoRequest requestBody, final SubscriberInfoCallback callback)
    {

        SubscriberInfoApiInterface subscriberInfoApiInterface = ApiClient.getClient().create(SubscriberInfoApiInterface.class);

        Call<SubscriberInfo> call = subscriberInfoApiInterface.getSubscriberInfo(requestBody);


        call.enqueue(new Callback<SubscriberInfo>() {
            @Override
            public void onResponse(Call<SubscriberInfo> call, Response<SubscriberInfo> response) {

                if(response.body()!=null && response.code() == 200) {

                    SubscriberInfo subscriberInfo = response.body();

                    String status = subscriberInfo.status;

                    // Status is upper-cased first, so "active" or "Barred_As_Sender" still
                    // succeed, and any other value goes to the suspended callback.
                    if(Arrays.asList(new String[]{"ACTIVE", "BARRED_AS_SENDER"}).contains(status.toUpperCase())){

                        callback.onSubscriberInfoSuccess(subscriberInfo);
                    }

                    else {
                        callback.onSubscriberSuspended(subscriberInfo);
                    }

                }
                else if(response.code() != 200) {

                    callback.onSubscriberNotFound();

                }
                else{
                    // Reached only for a 200 reply with no parsed body.
                    callback.onSubscriberInfoFailed();
                }

            }

            @Override
            public void onFailure(Call<SubscriberInfo> call, Throwable t) {

                callback.onSubscriberInfoFailed();

            }
        });

    }


    public interface SubscriberInfoCallback
    {

        void onSubscriberInfoSuccess(SubscriberInfo subscriberInfo);

        void onSubscriberInfoFailed();

        void onSubscriberSuspended(SubscriberInfo subscriberInfo);

        void onSubscriberNotFound();

    }
}
