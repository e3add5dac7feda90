/*
 * Sends the device's current notification token to the server for the saved subscriber and reports
 * the result through a two-method callback. The request carries the subscriber id, the device's
 * ANDROID_ID and the token, while the user and device types come from the request's defaults. The
 * call is queued asynchronously, so call returns at once and the callback fires later. When no
 * subscriber is saved, nothing is sent and the callback is never invoked.
 */
package com.norledex.mycash.retrofit.updatefcmid.network;

import android.content.Context;
import android.provider.Settings;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.updatefcmid.UpdateFcmIdApiInterface;
import com.norledex.mycash.retrofit.updatefcmid.model.NewFcmIdRequest;
import com.norledex.mycash.retrofit.updatefcmid.model.UpdateFcmIdResponse;
import com.norledex.mycash.util.SubscriberInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallUpdateFcmId {

    public static void call(Context context, String fcmToken, final UpdateFcmIdCallback updateFcmIdCallback){

        // No saved subscriber means no request and no callback at all, so callers must not wait on
        // one.
        if (SubscriberInfoUtil.getSubscriberInfo(context) != null){
            int userId = SubscriberInfoUtil.getSubscriberInfo(context).getId();
            String android_id = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            NewFcmIdRequest request = NewFcmIdRequest.builder()
                    .userId(userId)
                    .deviceId(android_id)
                    .notificationToken(fcmToken)
                    .build();

            ApiClient.getClient().create(UpdateFcmIdApiInterface.class)
                    .updateFcmId(request).enqueue(new Callback<UpdateFcmIdResponse>() {
                        @Override
                        public void onResponse(Call<UpdateFcmIdResponse> call, Response<UpdateFcmIdResponse> response) {
                            // A null body, such as a non-2xx reply, or a body without a status is
                            // a failure.
                            if (response.body() != null && response.body().getStatus() != null){
                                // The status is matched without case: "Processing" lowercases to
                                // "processing" and counts as success, while "failed" or an empty
                                // string go to onUpdateFailure.
                                String status = response.body().getStatus().toLowerCase();
                                if (status.equalsIgnoreCase("success") || status.equals("processing"))
                                    updateFcmIdCallback.onUpdateSuccess();
                                else
                                    updateFcmIdCallback.onUpdateFailure();
                            } else {
                                updateFcmIdCallback.onUpdateFailure();
                            }
                        }

                        @Override
                        public void onFailure(Call<UpdateFcmIdResponse> call, Throwable t) {
                            // Reached on network errors or when the request or reply cannot be
                            // processed, so there is no response to read.
                            updateFcmIdCallback.onUpdateFailure();
                        }
                    });
        }
    }

    public interface UpdateFcmIdCallback{
        void onUpdateSuccess();
        void onUpdateFailure();
    }
}
