/*
 * Declares a Retrofit GET endpoint that fetches the app's country list and parses the JSON reply
 * into a CountryResponse.
 */
package com.norledex.mycash.retrofit.amalexpress.countrylist;

import com.norledex.mycash.retrofit.amalexpress.countrylist.model.CountryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface CountryListApiInterface {
    @GET("api/amal-express/app-countries")
    @Headers({
            "Content-Type: application/json"
    })
    Call<CountryResponse> getCountryList();
}
