/*
 * Keeps language codes in a private "language" SharedPreferences file, keyed by a caller-chosen
 * name, and applies a language to the app. Save and read swallow exceptions, and the read returns
 * "" when a key is absent or reading fails. setLanguageLocalization changes the process default
 * locale and the given context's resources, so string lookups through those resources use that
 * language.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

public class LanguageLocalization {

    private static final String PREFS_NAME = "language";

    public static void saveLanguageData(Context context, String language, String languagecode) {

        try {

            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

            SharedPreferences.Editor languageEditor = prefs.edit();

            // The language argument is the key and languagecode is the value, so reads must pass
            // the same key.
            languageEditor.putString(language, languagecode);

            languageEditor.commit();
        }
        catch(Exception ex) {

        }
    }

    public static String getLanguageData(Context context, String language) {

        try {

            SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

            return prefs.getString(language, "");
        }
        catch(Exception ex) {

            return "";
        }
    }

    public static void clearLanguageData(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor languageEditor = prefs.edit();

        // Removes the key "language" from the "language" file written above, where the callers
        // store the chosen code under that key.
        languageEditor.remove(PREFS_NAME);

        languageEditor.commit();
    }

    public static void setLanguageLocalization(Context context, String language) {

        // Both the default locale and the context's resources take the given language.
        final Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        // Only the locale is set on a fresh Configuration before updateConfiguration applies it to
        // this context's resources.
        config.locale = myLocale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
