/*
 * Retrofit endpoint that posts an OtpRequestBody as JSON to request-otp and returns the status and
 * message from the reply.
 */
package com.norledex.mycash.retrofit.otprequest;

import com.norledex.mycash.retrofit.otprequest.model.OtpRequestBody;
import com.norledex.mycash.retrofit.otprequest.model.OtpResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface OtpRequestApiInterface {
    @Headers("Content-Type: application/json")
    @POST("request-otp")
    Call<OtpResponseBody> requestOtp(@Body OtpRequestBody otpRequestBody);
}
