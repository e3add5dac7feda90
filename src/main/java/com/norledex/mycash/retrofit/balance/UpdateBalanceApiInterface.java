/*
 * Retrofit declaration for the balance endpoint, which POSTs the request as JSON. The leading
 * slash makes the path absolute, so it resolves against the host root rather than the base URL's
 * path.
 */
package com.norledex.mycash.retrofit.balance;

import com.norledex.mycash.retrofit.balance.Model.BalanceUpdateRequest;
import com.norledex.mycash.retrofit.balance.Model.UpdatedBalance;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UpdateBalanceApiInterface {
	@Headers({"Content-Type: application/json"})
	@POST("/user/get-balance")
	Call<UpdatedBalance> getBalance(@Body BalanceUpdateRequest balanceUpdateRequest);
}
