/*
 * Posts a subscriber lookup as JSON and returns the parsed subscriber details.
 */
package com.norledex.mycash.retrofit.subscriberinfo;

import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfoRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SubscriberInfoApiInterface {


    /**
     * The leading slash makes Retrofit resolve this from the host root, dropping any path in the
     * base URL.
     */
    @Headers({"Content-Type: application/json"})
    @POST("/user/get-subscriber-short-info")
    Call<SubscriberInfo> getSubscriberInfo(@Body SubscriberInfoRequest requestBody);
}
