package com.google.firebase.iid;

// Stand-in for Firebase's FirebaseInstanceIdService (com.google.firebase.iid), written from the app's call sites.

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Called when the token changes; nothing calls it here but a test.
     */
    public void onTokenRefresh() {
    }
}
