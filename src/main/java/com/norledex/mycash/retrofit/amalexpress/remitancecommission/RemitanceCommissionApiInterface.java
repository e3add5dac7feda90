/*
 * Declares the Retrofit POST call that sends a commission request as the serialized body and
 * returns the commission reply, with the path resolved against the client's base URL.
 */
package com.norledex.mycash.retrofit.amalexpress.remitancecommission;

import com.norledex.mycash.retrofit.amalexpress.remitancecommission.Model.CommissionRequest;
import com.norledex.mycash.retrofit.amalexpress.remitancecommission.Model.CommissionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RemitanceCommissionApiInterface {
    @POST("api/amal-express/calculate-commission")
    Call<CommissionResponse> getCommission(
            @Body CommissionRequest request
    );
}
