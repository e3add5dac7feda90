/*
 * Stores, reads and removes one country code string under the key "country_code" in the app's
 * default SharedPreferences. Saving swallows any exception. Reading falls back to a bundled string
 * resource when nothing is stored, and clearing removes the key so the next read returns that
 * resource again.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norledex.mycash.R;

public class CountryCodeUtil {

    public static final String COUNTRY_CODE_CONSTANT = "country_code";

    public static void saveCountryCode(Context context, String countryCode) {

        try {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor editor = sharedPrefs.edit();

            editor.putString(COUNTRY_CODE_CONSTANT, countryCode);

            // commit writes synchronously, but its boolean result is ignored and any exception is
            // dropped by the empty catch, so a failed save gives no sign to the caller.
            editor.commit();
        }
        catch(Exception ex) {

        }
    }

    public static String getCountryCode(Context context) {

        try {

            // The value stored by saveCountryCode, or the bundled string resource when none is
            // stored; an empty string on failure.
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
            return sharedPrefs.getString(COUNTRY_CODE_CONSTANT, context.getString(R.string.country_code));
        }
        catch(Exception ex) {
            return "";
        }
    }

    public static void clearCountryCode(Context context) {

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPrefs.edit();

        editor.remove(COUNTRY_CODE_CONSTANT);

        editor.commit();
    }
}
