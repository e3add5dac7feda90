/*
 * Runs the remitter search by mobile number in the background and reports the outcome to
 * GetCustomerCallback. Unlike the beneficiary search, a status other than "Success" or a null list
 * becomes a success with an empty list. Only transport errors, non-2xx or bodiless replies, and
 * exceptions reach onGetCustomerFailed.
 */
package com.norledex.mycash.retrofit.amalexpress.getCustomer.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.GetCustomerApiInterface;
import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.GetCustomerResponseDto;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallGetRemitter {

    public static void call(Context context, String mobile, GetCustomerCallback getCustomerCallback){

        ApiClient.getClient()
                .create(GetCustomerApiInterface.class)
                .getRemitter(mobile)
                .enqueue(new Callback<GetCustomerResponseDto>() {
                    @Override
                    public void onResponse(Call<GetCustomerResponseDto> call, Response<GetCustomerResponseDto> response) {
                        // Non-2xx codes and a missing body go straight to failure without reading
                        // the payload.
                        if(response.isSuccessful() && null != response.body()) {
                            try{
                                GetCustomerResponseDto getCustomerResponseDto = response.body();
                                // A null status throws here and ends in the catch as a failure.
                                if(getCustomerResponseDto.getStatus().equalsIgnoreCase("Success") && getCustomerResponseDto.getResult().getCustomerDetails() != null){
                                    getCustomerCallback.onGetCustomerSuccess(getCustomerResponseDto.getResult());
                                }else{
                                    // No match is reported as an empty result rather than a failure
                                    getCustomerResponseDto.getResult().setCustomerDetails(new ArrayList<>());
                                    // If result itself is null, the setCustomerDetails call just
                                    // above throws, and the catch reports failure instead of an
                                    // empty success.
                                    getCustomerCallback.onGetCustomerSuccess(getCustomerResponseDto.getResult());
                                }
                            }catch (Exception e){
                                // Reached for any runtime exception above, for example a reply
                                // with status "Failed" and no result key.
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
