/*
 * Sends a create-remitter request without blocking, using the same flow as CallCreateBeneficiary
 * but the createRemitter endpoint. Enqueuing returns at once, and Retrofit later delivers the
 * outcome on the main thread on Android. Only a 2xx reply with a non-null body whose status equals
 * "Success", ignoring case, calls onCreateCustomerSuccess with the parsed result.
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

public class CallCreateRemitter {

    public static void call(Context context, CreateCustomerRequestDto createCustomerRequestDto, CreateCustomerCallback createCustomerCallback) {
        Call<CreateCustomerResponseDto> call =
                ApiClient.getClient().create(CreateCustomerApiInterface.class).createRemitter(createCustomerRequestDto);
        call.enqueue(new Callback<CreateCustomerResponseDto>() {
            @Override
            public void onResponse(Call<CreateCustomerResponseDto> call, Response<CreateCustomerResponseDto> response) {
                // A reply such as 400 or 500 is not successful and goes to onCreateCustomerFailed.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        try {
                            CreateCustomerResponseDto createCustomerResponseDto = response.body();
                            // equalsIgnoreCase accepts "SUCCESS" or "success" as well; a null
                            // status throws and is caught below.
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
                // Covers failures that produce no usable reply, including connection errors,
                // timeouts and a body the converter cannot parse.
                createCustomerCallback.onCreateCustomerFailed();
            }
        });
    }
}
