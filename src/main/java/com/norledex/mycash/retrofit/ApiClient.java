/*
 * Builds a shared Retrofit instance once and then hands it out. Its OkHttp client runs
 * HeaderInterceptor and then a check for 401 replies. JSON goes through a Gson that can read and
 * write BigMoney, plain strings go through the scalars converter, and every callback is posted to
 * the main looper so callers may touch views.
 */
package com.norledex.mycash.retrofit;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norledex.mycash.BuildConfig;
import com.norledex.mycash.activity.LauncherActivity;
import com.norledex.mycash.util.BigMoneyTypeConverter;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.joda.money.BigMoney;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The one Retrofit client on BuildConfig.BASE_URL. An HTTP 401 reply is broadcast to
 * LauncherActivity, which logs out.
 */
public class ApiClient {

    /**
     * Null until the first getClient call; from then on the same instance is returned for the life
     * of the process.
     */
    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(BigMoney.class, new BigMoneyTypeConverter())
                    .create();

            // Application interceptors run in the order they are added, so HeaderInterceptor wraps
            // the 401 check and the server sees its changes to the request.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            // The status is read after the call completes. The response is
                            // returned unchanged, so the caller's callback still sees the 401.
                            Response response = chain.proceed(chain.request());
                            Context context = LauncherActivity.getContext();
                            // Without a context from LauncherActivity a 401 passes with no
                            // broadcast.
                            if (response.code() == 401 && context != null) {
                                // This runs on an OkHttp thread; LocalBroadcastManager delivers
                                // the intent to receivers on the main thread.
                                LocalBroadcastManager.getInstance(context)
                                        .sendBroadcast(new Intent(LauncherActivity.RESPONSE_INTENT));
                            }
                            return response;
                        }
                    })
                    .build();

            // Scalars first, so Call<String> gets the raw body; Gson handles every other type.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BuildConfig.BASE_URL)
                    .client(client)
                    // Answers on the main thread, as Retrofit does by itself only when it detects Android's VM.
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }
        return retrofit;
    }
}
