/*
 * Lazily created process-wide singleton holding the JWT that loadToken copies from stored login
 * data and HeaderInterceptor reads.
 */
package com.norledex.mycash.retrofit;

import android.content.Context;

import com.norledex.mycash.retrofit.tokenrequest.model.Login;
import com.norledex.mycash.util.LoginUtil;

public class ContextUtil {

    private static ContextUtil INSTANCE;

    private String jwtToken;

    public static ContextUtil getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ContextUtil();
        }
        return INSTANCE;
    }

    public void loadToken(Context context){
        // The token stays null until this runs, and returns to null when no login data is stored.
        Login loginData = LoginUtil.getLoginData(context);
        jwtToken = loginData != null ? loginData.getToken() : null;
    }

    public String getJwtToken() {
        return jwtToken;
    }
}
