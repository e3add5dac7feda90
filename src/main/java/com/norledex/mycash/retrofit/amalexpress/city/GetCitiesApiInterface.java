/*
 * Retrofit endpoint that lists the cities of one country; countryId goes in the query and the
 * reply is parsed into GetCityByCountryResponseDto.
 */
package com.norledex.mycash.retrofit.amalexpress.city;

import com.norledex.mycash.retrofit.amalexpress.city.model.GetCityByCountryResponseDto;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetCitiesApiInterface {
  @GET("/api/amal-express/cities")
  Call<GetCityByCountryResponseDto> getCities(@Query("countryId") int countryId);
}
