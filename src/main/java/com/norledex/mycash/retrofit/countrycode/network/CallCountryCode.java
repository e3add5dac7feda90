/*
 * Fetches the country code as a plain string, which the scalars converter in ApiClient hands over
 * as the raw body, and saves it through CountryCodeUtil. Nothing is reported back to the caller.
 */
package com.norledex.mycash.retrofit.countrycode.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.countrycode.CountryCodeApiInterface;
import com.norledex.mycash.util.CountryCodeUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallCountryCode {

    /**
     * Fetches the country code and stores it; on any failure the stored value (or the bundled
     * default) stays as it is.
     */
    public static void call(final Context context) {
        CountryCodeApiInterface apiInterface = ApiClient.getClient().create(CountryCodeApiInterface.class);

        apiInterface.getCountryCode().enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A missing or empty body counts as a failure, so a blank code never overwrites
                // the saved one.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                    CountryCodeUtil.saveCountryCode(context, response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }
}
