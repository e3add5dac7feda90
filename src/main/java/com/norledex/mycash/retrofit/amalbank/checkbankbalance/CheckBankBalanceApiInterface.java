/*
 * Declares the Retrofit endpoint that posts a balance check as JSON and returns the parsed
 * CheckBankBalanceResponse.
 */
package com.norledex.mycash.retrofit.amalbank.checkbankbalance;

import com.norledex.mycash.retrofit.amalbank.checkbankbalance.model.CheckBankBalanceRequest;
import com.norledex.mycash.retrofit.amalbank.checkbankbalance.model.CheckBankBalanceResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CheckBankBalanceApiInterface {

    /**
     * The leading slash resolves the path from the host root of the client's base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("/transfer/amal-bank/check-balance")
    Call<CheckBankBalanceResponse> checkBalance(@Body CheckBankBalanceRequest checkBankBalanceRequest);
}
