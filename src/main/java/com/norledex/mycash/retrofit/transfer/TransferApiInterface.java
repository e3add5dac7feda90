/*
 * Retrofit endpoints for two wallet transfers; each posts a TransferRequest as JSON and returns an
 * unstarted call that yields a TransferResponse.
 */
package com.norledex.mycash.retrofit.transfer;

import com.norledex.mycash.retrofit.transfer.model.TransferRequest;
import com.norledex.mycash.retrofit.transfer.model.TransferResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TransferApiInterface {

	/**
	 * A leading slash makes Retrofit resolve the path from the base URL's host root.
	 */
	@Headers("Content-Type: application/json")
	@POST("/transfer/subscriber-cash-out")
	Call<TransferResponse> subscriberCashOut(@Body TransferRequest transferRequest);

	@Headers("Content-Type: application/json")
	@POST("/transfer/subscriber-to-merchant")
	Call<TransferResponse> merchantPayment(@Body TransferRequest transferRequest);
}
