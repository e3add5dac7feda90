/*
 * Retrofit GET for the country list; the leading slash discards any path in the base URL.
 */
package com.norledex.mycash.retrofit.amalexpress.country;

import com.norledex.mycash.retrofit.amalexpress.country.model.GetDestinationCountriesResponseDto;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GetCountriesApiInterface {

    @GET("/api/amal-express/countries")
    Call<GetDestinationCountriesResponseDto> getCountries();
}
