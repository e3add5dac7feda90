/*
 * Runs the beneficiary search in the background and reports the outcome to the supplied
 * GetCustomerCallback. Success needs an HTTP 2xx reply with a body, a status equal to "Success" in
 * any letter case, and a non-null customer list. Every other outcome, including any exception
 * thrown while checking, reports failure.
 */
package com.norledex.mycash.retrofit.amalexpress.getCustomer.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.GetCustomerApiInterface;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.GetCustomerResponseDto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallGetBeneficiary {

    /**
     * Returns at once; the callback fires later, when the request completes.
     */
    public static void call(Context ignoredContext, String searchText, GetCustomerCallback getCustomerCallback){

        ApiClient.getClient()
                .create(GetCustomerApiInterface.class)
                .getBeneficiary(searchText)
                .enqueue(new Callback<GetCustomerResponseDto>() {
                    @Override
                    public void onResponse(Call<GetCustomerResponseDto> call, Response<GetCustomerResponseDto> response) {
                        // isSuccessful covers codes 200 to 299, but the body can still be null,
                        // for example on a 204 reply.
                        if(response.isSuccessful() && null != response.body()) {
                            try{
                                GetCustomerResponseDto getCustomerResponseDto = response.body();
                                // A null status or result throws NullPointerException here, and
                                // the catch below turns it into a failure.
                                if(getCustomerResponseDto.getStatus().equalsIgnoreCase("Success")){
                                    // An empty list still counts as success, so callers must
                                    // handle zero matches themselves.
                                    if(getCustomerResponseDto.getResult().getCustomerDetails() != null) {
                                        // An exception from the success handler itself is also
                                        // caught below, so the callback would then get a failure
                                        // call too.
                                        getCustomerCallback.onGetCustomerSuccess(getCustomerResponseDto.getResult());
                                    }else{
                                        getCustomerCallback.onGetCustomerFailed();
                                    }
                                }else{
                                    getCustomerCallback.onGetCustomerFailed();
                                }
                            }catch (Exception e){
                                getCustomerCallback.onGetCustomerFailed();
                            }
                        }else{
                            getCustomerCallback.onGetCustomerFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<GetCustomerResponseDto> call, Throwable t) {
                        getCustomerCallback.onGetCustomerFailed();
                    }
                });

    }

}
