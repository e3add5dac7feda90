/*
 * A started service that requests the country list once, stores a non-null result with
 * CountryListUtil, then stops. The request is sent from onCreate, so further startService calls
 * that reach an instance still running send no new request.
 */
package com.norledex.mycash.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.norledex.mycash.retrofit.amalexpress.countrylist.call.CallCountryList;
import com.norledex.mycash.retrofit.amalexpress.countrylist.model.CountryResponse;
import com.norledex.mycash.util.CountryListUtil;

public class CountryListService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
        callCountryList();
    }

    private void callCountryList() {
        CallCountryList.getCountries(new CallCountryList.CallCountryCallBack() {
            @Override
            public void onSuccess(CountryResponse countryResponse) {
                stopSelf();
                if (countryResponse != null){
                    CountryListUtil.saveCountryListInfo(CountryListService.this, countryResponse);
                }
            }

            @Override
            public void onFailure() {
                stopSelf();
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startid){
        // Only keeps the service started, since the work already began in onCreate; START_STICKY
        // asks for a restart if the process is killed.
        return Service.START_STICKY;
    }
}
