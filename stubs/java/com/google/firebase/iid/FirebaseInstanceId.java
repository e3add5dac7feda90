package com.google.firebase.iid;

// Stand-in for Firebase's FirebaseInstanceId (com.google.firebase.iid), written from the app's call sites.

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String mToken = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * The token of this app instance, made on the device once per process.
     */
    public String getToken() {
        // Never null here, unlike Firebase, which returns null until a token has been made.
        return mToken;
    }
}
