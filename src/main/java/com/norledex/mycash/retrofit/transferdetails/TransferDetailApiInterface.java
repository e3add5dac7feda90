/*
 * Retrofit endpoint that posts a TransferDetailRequest as JSON to the transfer-detail path; the
 * returned call yields a TransferDetailResponse once executed or enqueued.
 */
package com.norledex.mycash.retrofit.transferdetails;

import com.norledex.mycash.retrofit.transferdetails.model.TransferDetailRequest;
import com.norledex.mycash.retrofit.transferdetails.model.TransferDetailResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TransferDetailApiInterface {

    @Headers("Content-Type: application/json")
    @POST("/transfer/get-transfer-detail")
    Call<TransferDetailResponse> getTransferDetail(@Body TransferDetailRequest transferDetailRequest);
}
