/*
 * Retrofit endpoints that link a user's account on the remitter or the beneficiary side; both take
 * the same request body and return the same response type.
 */
package com.norledex.mycash.retrofit.amalexpress.linkamal;

import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalRequest;
import com.norledex.mycash.retrofit.amalexpress.linkamal.model.LinkAmalResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LinkAmalApiInterface {

    /**
     * A leading slash resolves each path from the host root, so any path in the client's base URL
     * is dropped.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/amal-express/link-account")
    Call<LinkAmalResponse> linkToAmalRemitterAccount(@Body LinkAmalRequest request);

    @Headers("Content-Type: application/json")
    @POST("/api/amal-express/link-beneficiary-account")
    Call<LinkAmalResponse> linkToAmalBeneficiaryAccount(@Body LinkAmalRequest request);

}
