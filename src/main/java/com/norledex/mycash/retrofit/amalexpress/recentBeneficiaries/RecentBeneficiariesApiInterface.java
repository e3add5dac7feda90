/*
 * Retrofit endpoint that posts a user id to the previous-beneficiaries path and returns a status
 * with a list of customer details.
 */
package com.norledex.mycash.retrofit.amalexpress.recentBeneficiaries;

import com.norledex.mycash.retrofit.amalexpress.recentBeneficiaries.model.RecentBeneficiariesRequestDto;
import com.norledex.mycash.retrofit.amalexpress.recentBeneficiaries.model.RecentBeneficiariesResponseDto;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RecentBeneficiariesApiInterface {

    /**
     * The leading slash makes the path resolve from the host root.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/amal-express/get-previous-beneficiaries")
    Call<RecentBeneficiariesResponseDto> getRecentBeneficiaries(@Body RecentBeneficiariesRequestDto dto);

}
