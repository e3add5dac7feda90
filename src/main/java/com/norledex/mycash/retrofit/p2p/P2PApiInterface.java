/*
 * Retrofit declaration of the peer-to-peer transfer endpoint, sending a P2PRequest as the body.
 */
package com.norledex.mycash.retrofit.p2p;

import com.norledex.mycash.retrofit.p2p.model.P2PRequest;
import com.norledex.mycash.retrofit.transfer.model.TransferResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface P2PApiInterface {

    /**
     * With the leading slash, the path resolves from the base URL's host root.
     */
    @POST("/transfer/p2p-transfer")
    Call<TransferResponse> p2p(@Body P2PRequest p2PRequest);

}
