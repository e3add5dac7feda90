/*
 * Retrofit endpoint that posts an outlet account id as JSON and gets back the merchant's profile.
 */
package com.norledex.mycash.retrofit.merchantinfo;

import com.norledex.mycash.retrofit.merchantinfo.model.MerchantInfo;
import com.norledex.mycash.retrofit.merchantinfo.model.MerchantInfoRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MerchantInfoApiInterface {
    /**
     * The leading slash resolves the path from the host root, so any path segment in the base URL
     * is dropped.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/get-merchant-info")
    Call<MerchantInfo> getMerchantInfo(@Body MerchantInfoRequest merchantInfoRequest);
}
