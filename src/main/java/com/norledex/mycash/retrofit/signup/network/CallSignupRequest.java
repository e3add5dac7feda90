/*
 * Sends a registration request asynchronously and reports the outcome through two callback
 * methods: success, or failure with a message. The Retrofit service is built from the shared
 * ApiClient on each call and the request is enqueued. The reply is sorted first by whether a body
 * was parsed, then by its status text. Error bodies without a usable message, and transport
 * failures, fall back to a generic message.
 */
package com.norledex.mycash.retrofit.signup.network;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.signup.ApiSignup;
import com.norledex.mycash.retrofit.signup.model.SignupRequest;
import com.norledex.mycash.retrofit.signup.model.SignupResponse;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallSignupRequest {

    /**
     * Returns as soon as the request is enqueued, and results arrive only through the callback.
     */
    public static void call(SignupRequest requestBody, final SignupCallback callback)
    {
        ApiSignup apiSignup = ApiClient.getClient().create(ApiSignup.class);
        Call<SignupResponse> call = apiSignup.signUp(requestBody);


        call.enqueue(new Callback<SignupResponse>() {
            @Override
            public void onResponse(Call<SignupResponse> call, Response<SignupResponse> response) {

                // Retrofit parses a body only for 2xx responses, so the else branch handles HTTP
                // errors and empty successful replies.
                if(response.body()!=null)
                {
                    SignupResponse signupResponse = response.body();

                    // Status text is compared case-insensitively, and a value other than success
                    // or failed reaches neither callback method.
                    if(signupResponse.getStatus().equalsIgnoreCase("Success"))
                    {

                        callback.onSuccess();

                    }
                    else if(signupResponse.getStatus().equalsIgnoreCase("failed"))
                    {

                        if(signupResponse.getMessage()!=null && !signupResponse.getMessage().isEmpty() )
                        {

                            callback.onFailed(signupResponse.getMessage());

                        }
                        else {

                            callback.onFailed("There is some error.Please try again later.");

                        }
                    }

                }
                else {

                    String error_msg ="";

                    try {

                        // For a 2xx reply with no body, errorBody() is null and this throws. A
                        // missing status or message key throws JSONException. Both land in the
                        // catch and end with the generic message.
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        // the error body must carry a status field
                        jsonObject.getString("status");

                        error_msg = jsonObject.getString("message");

                    } catch (Exception e) {

                        error_msg = "";

                    }

                    if(error_msg!=null && !error_msg.isEmpty())
                    {

                        callback.onFailed(error_msg);

                    }
                    else {
                        callback.onFailed("There is some error.Please try again later.");
                    }

                }

            }

            @Override
            public void onFailure(Call<SignupResponse> call, Throwable t) {

                callback.onFailed("There is some error.Please try again later.");
            }
        });
    }

    public interface SignupCallback
    {
        void onSuccess();
        void onFailed(String error_message);

    }


}
