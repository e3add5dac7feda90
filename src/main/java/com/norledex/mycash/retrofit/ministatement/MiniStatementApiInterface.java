/*
 * Retrofit endpoint that posts a subscriber wallet id as JSON and receives that wallet's transfers
 * as a list.
 */
package com.norledex.mycash.retrofit.ministatement;

import com.norledex.mycash.retrofit.ministatement.model.MiniStatementRequest;
import com.norledex.mycash.retrofit.ministatement.model.TransferHistory;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface MiniStatementApiInterface {
    /**
     * The path has no leading slash, so it is appended to the base URL's path.
     */
    @Headers("Content-Type: application/json")
    @POST("transfer/subscriber-mini-statement")
    Call<List<TransferHistory>> getTransferHistory(@Body MiniStatementRequest miniStatementRequest);
}
