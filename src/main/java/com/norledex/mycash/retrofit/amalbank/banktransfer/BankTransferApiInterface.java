/*
 * Retrofit endpoints for bank deposit and withdrawal, both taking the same request and response
 * shapes. Their paths are not in HeaderInterceptor's exclusion list, so each call carries the JWT.
 */
package com.norledex.mycash.retrofit.amalbank.banktransfer;

import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferRequest;
import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BankTransferApiInterface {

    @Headers("Content-Type: application/json")
    @POST("/transfer/amal-bank/deposit")
    Call<BankTransferResponse> bankDeposit(@Body BankTransferRequest bankTransferRequest);

    @Headers("Content-Type: application/json")
    @POST("/transfer/amal-bank/withdraw")
    Call<BankTransferResponse> bankWithdraw(@Body BankTransferRequest bankTransferRequest);
}
