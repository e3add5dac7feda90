/*
 * Declares the Retrofit endpoint that posts a bank-link request as JSON and returns the parsed
 * LinkAmalBankResponse.
 */
package com.norledex.mycash.retrofit.amalbank.linkamalbank;

import com.norledex.mycash.retrofit.amalbank.linkamalbank.model.LinkAmalBankRequest;
import com.norledex.mycash.retrofit.amalbank.linkamalbank.model.LinkAmalBankResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LinkAmalBankApiInterface {

    /**
     * As with the balance check, the leading slash resolves against the host root of the base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("/transfer/amal-bank/link")
    Call<LinkAmalBankResponse> linkBank(@Body LinkAmalBankRequest linkAmalBankRequest);

}
