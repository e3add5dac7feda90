/*
 * A started service that looks up one transfer by the "transfer_id" extra and reports the result
 * as a local "snackbar-intent" broadcast. On success it also asks for fresh subscriber info, then
 * stops. On failure it sends a fixed retry message and stops.
 */
package com.norledex.mycash.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.norledex.mycash.retrofit.transferdetails.model.TransferDetail;
import com.norledex.mycash.retrofit.transferdetails.network.CallTransferDetail;

public class TransferStatusCheckService extends Service implements
        CallTransferDetail.TransferDetailCallback{

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flag,int startId){

        String transferId = intent.getStringExtra("transfer_id");
        CallTransferDetail.call(this, transferId, this);

        // If the process dies before stopSelf, the system restarts the service with the same
        // intent, so the lookup is repeated.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public void onTransferDetailSuccess(TransferDetail transferDetail) {
        // A small description of "Top-up 500" gives the message "Top-up 500 was successful".
        String message = transferDetail.getSmallDescription() + " was successful";

        Intent intent = new Intent("snackbar-intent");
        intent.putExtra("message", message );
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

        // The info refresh is started before stopSelf and runs in its own service or job, so
        // stopping this service does not cancel it.
        updateBalance();
        stopSelf();
    }

    @Override
    public void onTransferDetailFailed() {
        Intent intent = new Intent("snackbar-intent");
        intent.putExtra("message", "Transfer Failed. Please try again later." );
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        stopSelf();
    }

    private void updateBalance(){
        // From API 26 this start throws while the app is in the background; the refresh is then
        // queued as a job instead.
        try {
            startService(new Intent(this, UpdateInfoService.class));
        } catch (IllegalStateException e) {
            UpdateInfoJobIntentService.enqueueWork(this, new Intent(this, UpdateInfoJobIntentService.class));
        }
    }
}
