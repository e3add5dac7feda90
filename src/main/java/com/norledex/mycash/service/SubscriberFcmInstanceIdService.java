/*
 * Reacts to Firebase token refreshes by fetching the new token and passing it to CallUpdateFcmId
 * for the saved subscriber. The outcome is only logged; if no subscriber is saved, the update is
 * skipped and neither log line appears.
 */
package com.norledex.mycash.service;

import android.util.Log;

import com.norledex.mycash.retrofit.updatefcmid.network.CallUpdateFcmId;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class SubscriberFcmInstanceIdService extends FirebaseInstanceIdService {
    private static final String TAG = "MyAndroidFCMIIDService";

    @Override
    public void onTokenRefresh(){
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        Log.d("FCM Token", "Token refreshed");

        sendRegistrationToServer(refreshedToken);
    }

    private void sendRegistrationToServer(String token){
        // A failure is not retried here; only the next refresh sends a token again.
        CallUpdateFcmId.call(SubscriberFcmInstanceIdService.this, token, new CallUpdateFcmId.UpdateFcmIdCallback() {
            @Override
            public void onUpdateSuccess() {
                Log.d(TAG, "Refreshed token: Update == > Success");
            }

            @Override
            public void onUpdateFailure() {
                Log.d(TAG, "Refreshed token: Update == > Failed");
            }
        });
    }
}
