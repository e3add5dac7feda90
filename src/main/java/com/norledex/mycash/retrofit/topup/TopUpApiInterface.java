/*
 * Declares the Retrofit call that posts a TopUpRequest as the JSON body to /transfer/topup and
 * decodes the reply as a TransferResponse.
 */
package com.norledex.mycash.retrofit.topup;

import com.norledex.mycash.retrofit.topup.model.TopUpRequest;
import com.norledex.mycash.retrofit.transfer.model.TransferResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TopUpApiInterface {
    @POST("/transfer/topup")
    Call<TransferResponse> topUp(@Body TopUpRequest request);
}
