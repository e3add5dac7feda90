/*
 * Does the same balance refresh as the job-based variant, but as a started service. onStartCommand
 * sends the request for the saved subscriber id, and the BalanceInfoCallback methods store the
 * returned balance, broadcast BALANCE_UPDATED_INTENT and stop the service. The action string
 * equals the one in the other balance and info services, so one receiver hears all of them.
 */
package com.norledex.mycash.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norledex.mycash.retrofit.balance.Call.CallBalanceInfo;
import com.norledex.mycash.retrofit.balance.Model.BalanceUpdateRequest;
import com.norledex.mycash.retrofit.balance.Model.UpdatedBalance;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.util.SubscriberInfoUtil;

public class BalanceUpdateService extends Service implements CallBalanceInfo.BalanceInfoCallback {

    public static final String BALANCE_UPDATED_INTENT = "balance-updated-intent";

    @Override
    public IBinder onBind(Intent intent) {
        // A start-only service: returning null means clients cannot bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startid){

        // If no subscriber is saved, no request is sent and the service stops at once.
        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(this);
        if (subscriberInfo != null){
            BalanceUpdateRequest balanceUpdateRequest = new BalanceUpdateRequest();
            balanceUpdateRequest.setUserId(subscriberInfo.getId());
            CallBalanceInfo.call(balanceUpdateRequest, this);
        } else {
            stopSelf();
        }

        // START_STICKY lets the system recreate the service after it is killed and call
        // onStartCommand again with a null intent, which this method does not read.
        return Service.START_STICKY;
    }

    @Override
    public void onBalanceInfoSuccess(UpdatedBalance updatedBalance) {
        try {
            // Re-reading the saved info means only its balance is replaced before saving.
            SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(this);
            if (subscriberInfo != null){
                subscriberInfo.setBalance(updatedBalance.getBalance());
                SubscriberInfoUtil.saveSubscriberInfo(this, subscriberInfo);

                Intent intent = new Intent(BALANCE_UPDATED_INTENT);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
            stopSelf();
        }catch (Exception e){
            stopSelf();
        }
    }

    @Override
    public void onBalanceInfoFailure() {
        stopSelf();
    }
}
