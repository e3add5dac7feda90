/*
 * Requests the country list through the shared Retrofit client and reports the result to one
 * callback, which runs on the main thread as ApiClient arranges. Each request calls exactly one of
 * onSuccess or onFailure.
 */
package com.norledex.mycash.retrofit.amalexpress.countrylist.call;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.countrylist.CountryListApiInterface;
import com.norledex.mycash.retrofit.amalexpress.countrylist.model.CountryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallCountryList {

    /**
     * A 2xx reply goes to onSuccess with its body (which may be null); anything else to onFailure.
     */
    public static void getCountries(final CallCountryCallBack callBack) {
        // create builds a new proxy on each call, and the client behind it is the cached one.
        CountryListApiInterface apiInterface = ApiClient.getClient().create(CountryListApiInterface.class);

        apiInterface.getCountryList().enqueue(new Callback<CountryResponse>() {
            @Override
            public void onResponse(Call<CountryResponse> call, Response<CountryResponse> response) {
                if (response.isSuccessful()) {
                    callBack.onSuccess(response.body());
                } else {
                    callBack.onFailure();
                }
            }

            @Override
            public void onFailure(Call<CountryResponse> call, Throwable t) {
                // Reached on a network error or when the body cannot be converted. The Throwable
                // is not passed on, so the caller cannot tell this case from a non-2xx reply.
                callBack.onFailure();
            }
        });
    }

    public interface CallCountryCallBack {
        void onSuccess(CountryResponse countryResponse);
        void onFailure();
    }
}
