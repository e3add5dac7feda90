package com.norledex.mycash.util;

import android.content.Context;

import com.norledex.mycash.BuildConfig;

import java.net.HttpURLConnection;
import java.net.URL;

public class ConnectionChecker {

    /**
     * Applies to connecting and to reading separately, so a check can take about twice this, 6 s.
     */
    private static final int TIMEOUT_MS = 3000;

    /**
     * Whether the backend at BuildConfig.BASE_URL answers at all (any HTTP status counts). Blocks
     * for up to a few seconds, so it must not run on the main thread.
     */
    public static boolean IsReachable(Context context) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(BuildConfig.BASE_URL).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // Opens the connection and reads the status line. Any status, even 500, counts as
            // reachable.
            connection.getResponseCode();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
