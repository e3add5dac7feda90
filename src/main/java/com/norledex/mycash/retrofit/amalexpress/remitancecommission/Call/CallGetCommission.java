/*
 * Posts a caller-built commission request to the remittance commission endpoint and hands the
 * parsed reply to a callback. Any response with a body counts as success, whatever that body
 * contains. A missing body or a transport failure goes to the failure method, which carries no
 * error detail.
 */
package com.norledex.mycash.retrofit.amalexpress.remitancecommission.Call;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.remitancecommission.Model.CommissionRequest;
import com.norledex.mycash.retrofit.amalexpress.remitancecommission.Model.CommissionResponse;
import com.norledex.mycash.retrofit.amalexpress.remitancecommission.RemitanceCommissionApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallGetCommission {
    public static void call(
             CommissionRequest commissionRequest,
            final CommissionCallback commissionCallback){
        RemitanceCommissionApiInterface retrofitInterface = ApiClient.getClient().create(RemitanceCommissionApiInterface.class);
        retrofitInterface.getCommission(
                commissionRequest
        ).enqueue(new Callback<CommissionResponse>() {
            @Override
            public void onResponse(Call<CommissionResponse> call, Response<CommissionResponse> response) {
                // Retrofit leaves the body null for non-2xx replies, so HTTP errors also end up as
                // failures here.
                if(response.body()!=null){
                    commissionCallback.onCommissionSuccess(response.body());
                }else{
                    commissionCallback.onCommissionFailure();
                }

            }

            @Override
            public void onFailure(Call<CommissionResponse> call, Throwable t) {
                commissionCallback.onCommissionFailure();
            }
        });
    }
    /**
     * Exactly one of these two methods is called for each request.
     */
    public interface CommissionCallback{
        void onCommissionSuccess(CommissionResponse commissionResponse);
        void onCommissionFailure();
    }
}
