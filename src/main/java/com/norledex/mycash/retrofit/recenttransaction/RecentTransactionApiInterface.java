/*
 * Retrofit declaration of the recent-transaction lookup, posting a RecentTransactionRequest and
 * expecting a JSON array of RecentTransaction.
 */
package com.norledex.mycash.retrofit.recenttransaction;

import com.norledex.mycash.retrofit.recenttransaction.model.RecentTransaction;
import com.norledex.mycash.retrofit.recenttransaction.model.RecentTransactionRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RecentTransactionApiInterface {

    /**
     * Without a leading slash, the path resolves relative to the base URL's path.
     */
    @Headers("Content-Type: application/json")
    @POST("transfer/recent-transaction")
    Call<List<RecentTransaction>> getRecentTransaction(@Body RecentTransactionRequest recentTransactionRequest);
}
