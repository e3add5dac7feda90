/*
 * OkHttp interceptor that adds a Bearer JWT and a subscriber-channel header to outgoing requests
 * except a few unauthenticated endpoints. The token is read from ContextUtil on each request, so
 * it reflects whatever loadToken last stored.
 */
package com.norledex.mycash.retrofit;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    /**
     * Compared exactly against the encoded URL path, so a trailing slash or an extra prefix would
     * still get the headers.
     */
    private String[] noJwtPaths = {
            "/request-otp",
            "/user/get-country-code",
            "/get-otp-login-token"
    };

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String encodedPath = request.url().encodedPath();
        if (!Arrays.asList(noJwtPaths).contains(encodedPath)) {
            request = request.newBuilder()
                    .addHeader("Authorization", "Bearer " + getJwtFromSharedPref())
                    .addHeader("X-MFS-CLIENT-CHANNEL", "SUBSCRIBER_APP")
                    .build();
        }
        return chain.proceed(request);
    }



    private String getJwtFromSharedPref() {
        return ContextUtil.getInstance().getJwtToken();
    }
}
