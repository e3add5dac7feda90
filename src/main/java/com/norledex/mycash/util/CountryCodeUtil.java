package com.norledex.mycash.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norledex.mycash.R;

public class CountryCodeUtil {

    public static final String COUNTRY_CODE_CONSTANT = "country_code";

    /**
     * Any failure while writing is swallowed, so the caller gets no sign that the code was not
     * stored.
     */
    public static void saveCountryCode(Context context, String countryCode) {

        try {
            SharedPreferences loginDataPref = PreferenceManager.getDefaultSharedPreferences(context);
            SharedPreferences.Editor loginDataEditor = loginDataPref.edit();

            loginDataEditor.putString(COUNTRY_CODE_CONSTANT, countryCode);

            loginDataEditor.commit();
        }
        catch(Exception ex) {

        }
    }

    public static String getCountryCode(Context context) {

        try {

            // The value stored by saveCountryCode, or the bundled string resource when none is
            // stored; an empty string on failure.
            SharedPreferences loginDataPref = PreferenceManager.getDefaultSharedPreferences(context);
            return loginDataPref.getString(COUNTRY_CODE_CONSTANT, context.getString(R.string.country_code));
        }
        catch(Exception ex) {
            return "";
        }
    }

    /**
     * Removes only the country code key from the default preferences.
     */
    public static void clearCountryCode(Context context) {

        SharedPreferences loginDataPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor loginDataEditor = loginDataPref.edit();

        loginDataEditor.remove(COUNTRY_CODE_CONSTANT);

        loginDataEditor.commit();
    }
}
