/*
 * Refreshes the saved subscriber's full info as background work queued through JobIntentService.
 * onHandleWork requests info for the saved subscriber id. The SubscriberInfoCallback methods then
 * overwrite the saved copy and broadcast BALANCE_UPDATED_INTENT only when the balance changed.
 * Every callback ends with stopSelf.
 */
package com.norledex.mycash.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfoRequest;
import com.norledex.mycash.retrofit.subscriberinfo.network.CallSubscriberInfo;
import com.norledex.mycash.util.SubscriberInfoUtil;

public class UpdateInfoJobIntentService extends JobIntentService implements
        CallSubscriberInfo.SubscriberInfoCallback {

    private static final int UNIQUE_JOB_ID = 1339;
    public static final String BALANCE_UPDATED_INTENT = "balance-updated-intent";

    public static void enqueueWork(Context context, Intent work){
        enqueueWork(context, UpdateInfoJobIntentService.class, UNIQUE_JOB_ID, work);
    }
    @Override
    protected void onHandleWork(@NonNull Intent intent) {

        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(this);

        // With no saved subscriber nothing is requested.
        if (subscriberInfo != null ){

            SubscriberInfoRequest subscriberInfoRequest = SubscriberInfoRequest.builder()
                    .subscriberId(subscriberInfo.getId())
                    .build();

            CallSubscriberInfo.call(subscriberInfoRequest, this);

        }

    }

    @Override
    public void onSubscriberInfoSuccess(SubscriberInfo subscriberInfo) {
        if (subscriberInfo != null){
            SubscriberInfo savedInfo = SubscriberInfoUtil.getSubscriberInfo(this);

            boolean balHasChanged = false;

            // Fresh info is saved only while a saved copy exists; if the saved info was cleared
            // meanwhile, the reply is dropped.
            if (savedInfo != null){

                // For example, a saved balance of 100 and a fresh 120 set the flag; if both are
                // 100 it stays false, so the info is saved but no broadcast goes out.
                if (!subscriberInfo.getBalance().isEqual(savedInfo.getBalance())) {
                    balHasChanged = true;
                }
                // Saving comes before the broadcast so that receivers reading the saved info see
                // the new balance.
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
        // A suspended subscriber's info is stored as returned, with no balance check or broadcast.
        SubscriberInfoUtil.saveSubscriberInfo(this, subscriberInfo);
        stopSelf();
    }

    @Override
    public void onSubscriberNotFound() {
        stopSelf();
    }

    @Override
    public void onSubscriberInfoFailed() {
        stopSelf();
    }
}
