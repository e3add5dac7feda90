/*
 * Sends a create-beneficiary request without blocking and turns each outcome into a callback. The
 * call is built from the shared ApiClient and enqueued, so the method returns at once and Retrofit
 * later runs the callback, on the main thread on Android. Only an HTTP success whose body has
 * status "Success", ignoring case, reaches onCreateCustomerSuccess; other paths end in
 * onCreateCustomerFailed.
 */
package com.norledex.mycash.retrofit.amalexpress.createCustomer.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.CreateCustomerApiInterface;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.model.CreateCustomerResponseDto;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.request.CreateCustomerRequestDto;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallCreateBeneficiary {

    public static void call(Context context, CreateCustomerRequestDto createCustomerRequestDto, CreateCustomerCallback createCustomerCallback) {
        Call<CreateCustomerResponseDto> call =
                ApiClient.getClient().create(CreateCustomerApiInterface.class).createBeneficiary(createCustomerRequestDto);
        call.enqueue(new Callback<CreateCustomerResponseDto>() {
            @Override
            public void onResponse(Call<CreateCustomerResponseDto> call, Response<CreateCustomerResponseDto> response) {
                // isSuccessful holds only for HTTP codes 200 to 299, so a 4xx or 5xx reply takes
                // the failure branch.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            CreateCustomerResponseDto createCustomerResponseDto = response.body();
                            // A null status throws here, and the catch below reports that as a
                            // failure.
                            if (createCustomerResponseDto.getStatus().equalsIgnoreCase("Success"))
                                createCustomerCallback.onCreateCustomerSuccess(createCustomerResponseDto.getResult());
                            else
                                createCustomerCallback.onCreateCustomerFailed();
                        } catch (Exception ex) {
                            createCustomerCallback.onCreateCustomerFailed();
                        }
                    } else {
                        createCustomerCallback.onCreateCustomerFailed();
                    }
                } else {
                    createCustomerCallback.onCreateCustomerFailed();
                }
            }

            @Override
            public void onFailure(Call<CreateCustomerResponseDto> call, Throwable t) {
                // Runs when no HTTP reply was turned into a body, such as a network error, a
                // timeout, a cancellation or JSON that Gson cannot parse.
                createCustomerCallback.onCreateCustomerFailed();
            }
        });
    }
}
