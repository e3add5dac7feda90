/*
 * Fetches the cities of one country over Retrofit and reports the outcome through a three-way
 * callback. call builds the request from the shared ApiClient, enqueues it and returns at once;
 * for each request Retrofit later invokes exactly one callback method. A non-empty city list with
 * status "Success" goes to the success method, a well-formed reply without cities goes to
 * not-found, and HTTP errors, network failures or malformed bodies go to failed.
 */
package com.norledex.mycash.retrofit.amalexpress.city.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.city.GetCitiesApiInterface;
import com.norledex.mycash.retrofit.amalexpress.city.model.AmalExpressCity;
import com.norledex.mycash.retrofit.amalexpress.city.model.GetCityByCountryResponseDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallGetCities {

    public static void call(Context context,
                            int countryId,
                            GetCitiesCallback callback) {
        GetCitiesApiInterface apiInterface = ApiClient.getClient().create(GetCitiesApiInterface.class);
        Call<GetCityByCountryResponseDto> call = apiInterface.getCities(countryId);

        call.enqueue(new Callback<GetCityByCountryResponseDto>() {
            @Override
            public void onResponse(Call<GetCityByCountryResponseDto> call, Response<GetCityByCountryResponseDto> response) {

                // Check success
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        GetCityByCountryResponseDto result = response.body();

                        // The status match ignores case. A missing status or result throws
                        // NullPointerException, which is caught below as failure, whereas a null
                        // or empty list means not found.
                        if (result.getStatus().equalsIgnoreCase("Success")
                                && result.getResult().getCities() != null
                                && result.getResult().getCities().size() > 0) {
                            callback.onCallGetCitiesSuccess(result.getResult().getCities());
                        } else {
                            callback.onCallGetCitiesNotFound();
                        }

                    } catch (Exception e) {
                        callback.onCallGetCitiesFailed();
                    }

                } else {
                    // Non-2xx status or empty body.
                    callback.onCallGetCitiesFailed();
                }
            }

            @Override
            public void onFailure(Call<GetCityByCountryResponseDto> call, Throwable t) {
                // Network error or a body Gson could not convert.
                callback.onCallGetCitiesFailed();
            }
        });
    }

    public interface GetCitiesCallback {
        void onCallGetCitiesSuccess(List<AmalExpressCity> cities);
        void onCallGetCitiesNotFound();
        void onCallGetCitiesFailed();
    }
}
