/*
 * Declares the Retrofit lookups for remitters and beneficiaries. Each sends its argument as the
 * searchText query parameter and parses the reply into GetCustomerResponseDto.
 */
package com.norledex.mycash.retrofit.amalexpress.getCustomer;

import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.GetCustomerResponseDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetCustomerApiInterface {

    @GET("/api/amal-express/search-remitter")
    Call<GetCustomerResponseDto> getRemitter(@Query("searchText") String mobile);

    @GET("/api/amal-express/search-beneficiary")
    Call<GetCustomerResponseDto> getBeneficiary(@Query("searchText") String name);
}
