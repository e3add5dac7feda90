/*
 * Fetches the country list in background work queued through JobIntentService and stores a
 * non-null response with CountryListUtil. onHandleWork only starts the request; the callback then
 * saves the result, or keeps nothing on failure.
 */
package com.norledex.mycash.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.norledex.mycash.retrofit.amalexpress.countrylist.call.CallCountryList;
import com.norledex.mycash.retrofit.amalexpress.countrylist.model.CountryResponse;
import com.norledex.mycash.util.CountryListUtil;

public class CountryListJobIntentService extends JobIntentService {

    /**
     * Fixed per class, as JobIntentService requires for every enqueue of this service.
     */
    private static final int UNIQUE_JOB_ID = 1338;

    public static void enqueueWork(Context context, Intent work){
        enqueueWork(context, CountryListJobIntentService.class, UNIQUE_JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        callCountryList();
    }

    private void callCountryList() {
        CallCountryList.getCountries(new CallCountryList.CallCountryCallBack() {
            @Override
            public void onSuccess(CountryResponse countryResponse) {
                // stopSelf does not end this method, so the save below still runs; a null response
                // saves nothing.
                stopSelf();
                if (countryResponse != null){
                    CountryListUtil.saveCountryListInfo(CountryListJobIntentService.this,
                            countryResponse);
                }
            }

            @Override
            public void onFailure() {
                stopSelf();
            }
        });
    }

}
