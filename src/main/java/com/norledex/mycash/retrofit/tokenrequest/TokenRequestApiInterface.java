/*
 * Posts a login token request as JSON and returns a call yielding the parsed Login response.
 */
package com.norledex.mycash.retrofit.tokenrequest;

import com.norledex.mycash.retrofit.tokenrequest.model.Login;
import com.norledex.mycash.retrofit.tokenrequest.model.TokenRequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TokenRequestApiInterface {

    /**
     * This is a relative path, so Retrofit resolves it against the base URL's path.
     */
    @Headers({"Content-Type: application/json"})
    @POST("get-otp-login-token")
    Call<Login> requestToken(@Body TokenRequestBody requestBody);
}
