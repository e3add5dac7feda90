/*
 * Declares the Retrofit POST that submits a remittance request as the body with an explicit JSON
 * content-type header, and parses the reply as the shared transfer response type.
 */
package com.norledex.mycash.retrofit.amalexpress.sendremittance;

import com.norledex.mycash.retrofit.amalexpress.sendremittance.model.SendRemittanceRequest;
import com.norledex.mycash.retrofit.transfer.model.TransferResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface SendRemittanceApiInterface {
    @Headers({"Content-Type: application/json"})
    @POST("transfer/amal-express/send-remmittance")
    Call<TransferResponse> sendRemittance(
            @Body SendRemittanceRequest requestDto
    );
}
