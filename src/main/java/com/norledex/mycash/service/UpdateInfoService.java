/*
 * Does the same subscriber info refresh as the job-based variant, as a started service that
 * TransferStatusCheckService starts. onStartCommand requests info for the saved subscriber id, or
 * stops at once when none is saved. Each callback updates the saved info as needed and stops the
 * service. A broadcast goes out only when the fetched balance differs from the saved one.
 */
package com.norledex.mycash.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfoRequest;
import com.norledex.mycash.retrofit.subscriberinfo.network.CallSubscriberInfo;
import com.norledex.mycash.util.SubscriberInfoUtil;

public class UpdateInfoService extends Service implements CallSubscriberInfo.SubscriberInfoCallback {

    public static final String BALANCE_UPDATED_INTENT = "balance-updated-intent";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startid){

        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(this);

        if (subscriberInfo != null ){

            SubscriberInfoRequest subscriberInfoRequest = SubscriberInfoRequest.builder()
                    .subscriberId(subscriberInfo.getId())
                    .build();

            CallSubscriberInfo.call(subscriberInfoRequest, this);

        } else {
            stopSelf();
        }
        // START_STICKY asks the system to recreate the service if it is killed; onStartCommand
        // then runs again and repeats the request.
        return Service.START_STICKY;
    }

    @Override
    public void onSubscriberInfoSuccess(SubscriberInfo subscriberInfo) {
        if (subscriberInfo != null){
            SubscriberInfo savedInfo = SubscriberInfoUtil.getSubscriberInfo(this);

            boolean balHasChanged = false;

            if (savedInfo != null){

                // isEqual compares the two balances, and only a difference sets balHasChanged, for
                // example 100 saved and 80 fetched.
                if (!subscriberInfo.getBalance().isEqual(savedInfo.getBalance())) {
                    balHasChanged = true;
                }
                SubscriberInfoUtil.saveSubscriberInfo(this, subscriberInfo);

                if (balHasChanged){
                    Intent intent = new Intent(BALANCE_UPDATED_INTENT);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
            }
        }

        stopSelf();
    }


    @Override
    public void onSubscriberSuspended(SubscriberInfo subscriberInfo) {
        SubscriberInfoUtil.saveSubscriberInfo(this, subscriberInfo);
        stopSelf();
    }

    /**
     * Not-found and failed lookups leave the saved info untouched.
     */
    @Override
    public void onSubscriberNotFound() {
        stopSelf();
    }

    @Override
    public void onSubscriberInfoFailed() {
        stopSelf();
    }
}
