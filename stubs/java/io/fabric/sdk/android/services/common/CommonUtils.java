package io.fabric.sdk.android.services.common;

// Stand-in for Fabric's CommonUtils (io.fabric.sdk.android.services.common), written from the app's call sites.

import android.content.Context;
import android.os.Build;

import java.io.File;

public class CommonUtils {

    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su"
    };

    /**
     * Whether the device looks rooted: a build signed with test keys, or an su binary (or the
     * Superuser app) on one of the usual paths.
     */
    public static boolean isRooted(Context context) {
        // Unlike Fabric's check, an emulator gets no exemption here.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
