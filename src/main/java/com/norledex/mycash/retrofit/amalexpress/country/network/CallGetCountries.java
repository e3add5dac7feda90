/*
 * Fetches the destination country list over Retrofit and reports it through a two-way callback.
 * call enqueues the request and returns at once; for each request Retrofit later invokes exactly
 * one callback method. Only a status of "Success", in any case, with a non-empty list reaches the
 * success method; every other outcome reports failure, including an empty or missing list.
 */
package com.norledex.mycash.retrofit.amalexpress.country.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.country.GetCountriesApiInterface;
import com.norledex.mycash.retrofit.amalexpress.country.model.AmalExpressCountry;
import com.norledex.mycash.retrofit.amalexpress.country.model.GetDestinationCountriesResponseDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallGetCountries {

    public static void call(Context context,
            GetCountriesCallback callback) {
        GetCountriesApiInterface apiInterface = ApiClient.getClient().create(GetCountriesApiInterface.class);
        Call<GetDestinationCountriesResponseDto> call = apiInterface.getCountries();

        call.enqueue(new Callback<GetDestinationCountriesResponseDto>() {
            @Override
            public void onResponse(Call<GetDestinationCountriesResponseDto> call, Response<GetDestinationCountriesResponseDto> response) {

                // Check success
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        GetDestinationCountriesResponseDto result = response.body();

                        // There is no null check on the list: a missing "country" key throws and
                        // is caught as failure, and an empty list also reports failure.
                        if (result.getStatus().equalsIgnoreCase("Success")
                                && result.getResult().getCountries().size() > 0) {
                            callback.onCallGetCountriesSuccess(result.getResult().getCountries());
                        } else {
                            callback.onCallGetCountriesFailed();
                        }

                    } catch (Exception e) {
                        // Catches the NullPointerException from a missing status, result or list.
                        callback.onCallGetCountriesFailed();
                    }

                } else {
                    // Non-2xx status or empty body.
                    callback.onCallGetCountriesFailed();
                }
            }

            @Override
            public void onFailure(Call<GetDestinationCountriesResponseDto> call, Throwable t) {
                // Network error or a body Gson could not convert.
                callback.onCallGetCountriesFailed();
            }
        });
    }

    public interface GetCountriesCallback {
        void onCallGetCountriesSuccess(List<AmalExpressCountry> countries);
        void onCallGetCountriesFailed();
    }
}
