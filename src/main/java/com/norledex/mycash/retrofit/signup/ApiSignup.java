/*
 * Posts a registration request as JSON through Retrofit and returns a call for the parsed signup
 * response.
 */
package com.norledex.mycash.retrofit.signup;

import com.norledex.mycash.retrofit.signup.model.SignupRequest;
import com.norledex.mycash.retrofit.signup.model.SignupResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiSignup {

    /**
     * There is no leading slash, so Retrofit appends this path to the base URL's own path.
     */
    @Headers({"Content-Type: application/json"})
    @POST("api/public/subscriber-registration")
    Call<SignupResponse> signUp(@Body SignupRequest requestBody);
}
