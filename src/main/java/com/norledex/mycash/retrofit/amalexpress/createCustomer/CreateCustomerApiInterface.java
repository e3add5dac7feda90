/*
 * Declares the two Retrofit POST endpoints that create a beneficiary or a remitter; both send the
 * same request DTO as the JSON body and parse the same response type.
 */
package com.norledex.mycash.retrofit.amalexpress.createCustomer;

import com.norledex.mycash.retrofit.amalexpress.createCustomer.model.CreateCustomerResponseDto;
import com.norledex.mycash.retrofit.amalexpress.createCustomer.request.CreateCustomerRequestDto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CreateCustomerApiInterface {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
     * segments in the base URL.
     */
    @POST("/api/amal-express/create-beneficiary")
    @Headers({"Content-Type: application/json"})
    Call<CreateCustomerResponseDto> createBeneficiary(@Body CreateCustomerRequestDto requestDto);

    @POST("/api/amal-express/create-remitter")
    @Headers({"Content-Type: application/json"})
    Call<CreateCustomerResponseDto> createRemitter(@Body CreateCustomerRequestDto requestDto);
}
