/*
 * Persists one Login object as Gson JSON under "login" in the default SharedPreferences, reads it
 * back and removes it. Unlike the other preference helpers here, none of these methods catches
 * exceptions, so a read or parse failure reaches the caller.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.norledex.mycash.retrofit.tokenrequest.model.Login;
import com.google.gson.Gson;

public class LoginUtil {

    public static final String LOGIN_CONSTANT = "login";

    public static void saveLoginData(Context context, Login login) {

        SharedPreferences loginDataPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor loginDataEditor = loginDataPref.edit();

        Gson gson = new Gson();

        String loginResponse = gson.toJson(login);

        loginDataEditor.putString(LOGIN_CONSTANT, loginResponse);

        loginDataEditor.commit();
    }

    public static Login getLoginData(Context context) {
        SharedPreferences loginDataPref = PreferenceManager.getDefaultSharedPreferences(context);

        Gson gson = new Gson();

        String json = loginDataPref.getString(LOGIN_CONSTANT, "");

        // An absent key gives the "" default and so null; any stored string longer than one
        // character is parsed as a Login.
        return json != null && json.length() > 1 ? gson.fromJson(json, Login.class) : null;
    }

    public static void clearLoginData(Context context) {

        SharedPreferences loginDataPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor loginDataEditor = loginDataPref.edit();

        loginDataEditor.remove(LOGIN_CONSTANT);

        loginDataEditor.commit();
    }
}
