/*
 * Sends an OTP request through the shared Retrofit client and turns the server's answer into one
 * of two callback methods. The call is enqueued, so the callback runs later, when the response or
 * the network failure arrives, not before call returns. A success status leads to
 * onOtpRequestSuccess. A failed or missing status, an error body, or a transport failure leads to
 * onOtpRequestFailed, carrying the server's message when it is non-empty and a fixed fallback text
 * otherwise.
 */
package com.norledex.mycash.retrofit.otprequest.network;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.otprequest.OtpRequestApiInterface;
import com.norledex.mycash.retrofit.otprequest.model.OtpRequestBody;
import com.norledex.mycash.retrofit.otprequest.model.OtpResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallOtpRequest {

    /**
     * Sends the OTP request asynchronously and reports the outcome through the callback; a missing
     * status counts as failed, and a status other than success or failed in a non-null body triggers
     * no callback at all.
     */
    public static void call(OtpRequestBody otpRequestBody, final OtpRequestCallback callback){

        // A new service proxy is created on each call from the client that ApiClient returns.
        OtpRequestApiInterface otpRequestApiInterface= ApiClient.getClient().create(OtpRequestApiInterface.class);

        Call<OtpResponseBody> call = otpRequestApiInterface.requestOtp(otpRequestBody);

        call.enqueue(new Callback<OtpResponseBody>() {
            @Override
            public void onResponse(Call<OtpResponseBody> call, Response<OtpResponseBody> response) {
                if(response.body()!=null){
                    // Putting the literal first keeps a null status from throwing here; null then
                    // falls to the next branch, which tests for null before calling
                    // equalsIgnoreCase.
                    if("Success".equalsIgnoreCase(response.body().getStatus())){
                        callback.onOtpRequestSuccess();
                    }else if(response.body().getStatus()==null || response.body().getStatus().equalsIgnoreCase("failed")){
                        if (response.body().getMessage()!=null && !response.body().getMessage().isEmpty()){
                            callback.onOtpRequestFailed(response.body().getMessage());
                        }
                        else{
                            callback.onOtpRequestFailed("There is some error.Please try again later.");
                        }

                    }
                }else{
                    String errorStatus = "";
                    String errorMessage = "";
                    try {
                        // Without a body, the error body is parsed as JSON; getString throws when
                        // a key is absent, and status is read before message, so an error body
                        // lacking status reaches the catch and ends in the fallback text.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        errorStatus = jObjError.getString("status");
                        errorMessage = jObjError.getString("message");
                    }catch(Exception e){
                        // errorMessage stays empty, so the generic failure is reported once below
                        errorMessage = "";
                    }
                    if (errorMessage!=null && !errorMessage.isEmpty()){
                        callback.onOtpRequestFailed(errorMessage);
                    }else{
                        callback.onOtpRequestFailed("There is some error.Please try again later.");
                    }

                }

            }
            @Override
            public void onFailure(Call<OtpResponseBody> call, Throwable t) {
                    // Every transport or conversion failure maps to the same fallback text, and
                    // the Throwable is not passed on.
                    callback.onOtpRequestFailed("There is some error.Please try again later.");
            }

        });

    }

    /**
     * Receives the outcome of call; onOtpRequestFailed always gets a non-empty message, either the
     * server's or the fallback text.
     */
    public interface OtpRequestCallback{
        void onOtpRequestSuccess();
        void onOtpRequestFailed(String message);
    }
}
