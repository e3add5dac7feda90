/*
 * Requests a login token asynchronously and sorts the reply into one of three callback outcomes.
 * The body is posted through a service built from the shared ApiClient, and the reply counts only
 * if it has a non-empty token. When it does, a pincodeStatus of INITIAL_STATE routes to
 * onPinChangeRequired and any other value routes to onTokenRequestSuccess.
 */
package com.norledex.mycash.retrofit.tokenrequest.network;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.tokenrequest.TokenRequestApiInterface;
import com.norledex.mycash.retrofit.tokenrequest.model.Login;
import com.norledex.mycash.retrofit.tokenrequest.model.TokenRequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallTokenRequest {

    public interface TokenRequestCallback {
        void onTokenRequestFailed();

        void onTokenRequestSuccess(Login login);

        void onPinChangeRequired(Login login);
    }

    public static void call(TokenRequestBody tokenRequestBody, final TokenRequestCallback callback) {
        Call<Login> call = ApiClient.getClient().create(TokenRequestApiInterface.class).requestToken(tokenRequestBody);
        call.enqueue(new Callback<Login>() {
            @Override
            public void onResponse(Call<Login> call, Response<Login> response) {
                try {
                    // An HTTP error leaves body() null, so it lands in the failure branch, just
                    // like a reply whose token is an empty string.
                    if (response.body() != null && response.body().getToken() != null && response.body().getToken().length() > 0) {
                        Login login = response.body();
                        // A missing pincodeStatus makes equals throw on null, which the catch
                        // below turns into onTokenRequestFailed.
                        String pincodeStatus = login.getPincodeStatus();
                        // Pin change required
                        if (pincodeStatus.equals("INITIAL_STATE")) {
                            callback.onPinChangeRequired(login);
                        }
                        // Pin change not required, token request successful
                        else {
                            callback.onTokenRequestSuccess(login);
                        }
                    }
                    // No body or empty token
                    else {
                        callback.onTokenRequestFailed();
                    }
                } catch (Exception e) {
                    // Unexpected response content
                    callback.onTokenRequestFailed();
                }
            }

            @Override
            public void onFailure(Call<Login> call, Throwable t) {
                // Transport errors such as no connection land here, without any response.
                callback.onTokenRequestFailed();
            }
        });
    }
}
