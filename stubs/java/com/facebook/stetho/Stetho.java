package com.facebook.stetho;

// Stand-in for Facebook's Stetho (com.facebook.stetho), a debug bridge to a desktop browser; it does nothing here.

import android.content.Context;

public class Stetho {

    public static void initializeWithDefaults(Context context) {
    }
}
