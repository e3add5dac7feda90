/*
 * Runs the merchant lookup asynchronously and reports the result through one of three callback
 * methods. call builds a MerchantInfoApiInterface proxy from ApiClient.getClient and enqueues the
 * request. Retrofit then calls onResponse or onFailure, and each request reaches only one of
 * success, not-found or failed.
 */
package com.norledex.mycash.retrofit.merchantinfo.network;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.merchantinfo.MerchantInfoApiInterface;
import com.norledex.mycash.retrofit.merchantinfo.model.MerchantInfo;
import com.norledex.mycash.retrofit.merchantinfo.model.MerchantInfoRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallMerchantInfo {

    public static void call(MerchantInfoRequest merchantInfoRequest,
                            final MerchantInfoCallback merchantInfoCallback) {
        Call<MerchantInfo> merchantInfoCall = ApiClient.getClient()
                .create(MerchantInfoApiInterface.class).getMerchantInfo(merchantInfoRequest);
        // enqueue returns at once, and the result arrives later through this callback.
        merchantInfoCall.enqueue(new Callback<MerchantInfo>() {
            @Override
            public void onResponse(Call<MerchantInfo> call,
                                   Response<MerchantInfo> response) {
                // A 200 with a body is success. Any other status, such as 404 or 500, is reported
                // as not found. A 200 with a null body falls through to failed.
                if (response.body() != null && response.code() == 200) {
                    merchantInfoCallback.onMerchantInfoSuccess(response.body());
                } else if (response.code() != 200) {
                    merchantInfoCallback.onMerchantNotFound();
                } else {
                    merchantInfoCallback.onMerchantInfoFailed();
                }
            }

            @Override
            public void onFailure(Call<MerchantInfo> call, Throwable t) {
                // Transport errors, and errors turning the reply into MerchantInfo, arrive here
                // instead of in onResponse.
                merchantInfoCallback.onMerchantInfoFailed();
            }
        });
    }


    public interface MerchantInfoCallback {
        void onMerchantInfoSuccess(MerchantInfo merchantInfo);

        void onMerchantInfoFailed();
        void onMerchantNotFound();
    }
}
