/*
 * Retrofit declaration for changing the PIN, which POSTs the request as JSON. The path has no
 * leading slash, so Retrofit appends it to the base URL's path.
 */
package com.norledex.mycash.retrofit.changepin;

import com.norledex.mycash.retrofit.changepin.model.ChangePinRequestBody;
import com.norledex.mycash.retrofit.changepin.model.ChangePinResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ChangePinApiInterface {
	@Headers({"Content-Type: application/json"})
	@POST("user/change-pincode")
	public Call<ChangePinResponseBody> changePin(@Body ChangePinRequestBody changePinRequestBody);
}
