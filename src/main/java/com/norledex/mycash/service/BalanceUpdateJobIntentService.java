/*
 * Refreshes the saved subscriber's balance as background work queued through JobIntentService.
 * onHandleWork sends a balance request for the saved subscriber id. The result arrives later
 * through the BalanceInfoCallback methods, which write the new balance into the saved info and
 * announce it with a local broadcast. Each outcome ends with stopSelf.
 */
package com.norledex.mycash.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norledex.mycash.retrofit.balance.Call.CallBalanceInfo;
import com.norledex.mycash.retrofit.balance.Model.BalanceUpdateRequest;
import com.norledex.mycash.retrofit.balance.Model.UpdatedBalance;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.util.SubscriberInfoUtil;

public class BalanceUpdateJobIntentService extends JobIntentService implements CallBalanceInfo.BalanceInfoCallback {

    /**
     * JobIntentService needs the same job id for every enqueue of this class, and it differs from
     * the ids of the other job services here.
     */
    private static final int UNIQUE_JOB_ID = 1337;
    public static final String BALANCE_UPDATED_INTENT = "balance-updated-intent";

    public static void enqueueWork(Context context, Intent work){
        enqueueWork(context, BalanceUpdateJobIntentService.class, UNIQUE_JOB_ID, work);
    }
    @Override
    protected void onHandleWork(@NonNull Intent intent) {

        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(this);
        if (subscriberInfo != null){
            BalanceUpdateRequest balanceUpdateRequest = new BalanceUpdateRequest();
            balanceUpdateRequest.setUserId(subscriberInfo.getId());
            CallBalanceInfo.call(balanceUpdateRequest, this);
        }

    }

    @Override
    public void onBalanceInfoSuccess(UpdatedBalance updatedBalance) {
        try {
            // The saved info is read again so that only its balance changes; if it was cleared
            // meanwhile, nothing is saved or broadcast.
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
