package com.google.firebase.remoteconfig;

// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase.remoteconfig), written from the
// app's call sites. There is no Firebase here: the "server" holds no values unless a test sets them with
// setServerValue, so a plain run uses the defaults.

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> mServer = new HashMap<>();
    private final Map<String, String> mFetched = new HashMap<>();
    private final Map<String, String> mActive = new HashMap<>();
    private final Map<String, String> mDefaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /**
     * For tests: the value the server holds for the key from now on (null removes it).
     */
    public static void setServerValue(String key, String value) {
        synchronized (INSTANCE) {
            if (value == null) {
                INSTANCE.mServer.remove(key);
            } else {
                INSTANCE.mServer.put(key, value);
            }
        }
    }

    public synchronized void setDefaults(Map<String, Object> defaults) {
        mDefaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            mDefaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /**
     * Fetches the server's values (they take effect with {@link #activateFetched()}); always
     * succeeds.
     */
    public synchronized Task<Void> fetch(long cacheExpirationSeconds) {
        // cacheExpirationSeconds is ignored and every call reads the server, unlike Firebase,
        // which serves a cached fetch younger than that.
        mFetched.clear();
        mFetched.putAll(mServer);
        return Tasks.forResult(null);
    }

    public synchronized void activateFetched() {
        mActive.putAll(mFetched);
    }

    /**
     * The active value, else the default, else "".
     */
    public synchronized String getString(String key) {
        if (mActive.containsKey(key)) {
            return mActive.get(key);
        }
        return mDefaults.containsKey(key) ? mDefaults.get(key) : "";
    }
}
