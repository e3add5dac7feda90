/*
 * Retrofit endpoint that posts a device's new notification token and returns a status.
 */
package com.norledex.mycash.retrofit.updatefcmid;

import com.norledex.mycash.retrofit.updatefcmid.model.NewFcmIdRequest;
import com.norledex.mycash.retrofit.updatefcmid.model.UpdateFcmIdResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UpdateFcmIdApiInterface {
    @Headers("Content-Type: application/json")
    @POST("/update-notification-token")
    Call<UpdateFcmIdResponse> updateFcmId(@Body NewFcmIdRequest request);
}
