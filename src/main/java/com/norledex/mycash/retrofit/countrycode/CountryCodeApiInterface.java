/*
 * Retrofit endpoint that fetches the country code as a plain string.
 */
package com.norledex.mycash.retrofit.countrycode;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CountryCodeApiInterface {
    @GET("user/get-country-code")
    Call<String> getCountryCode();
}
