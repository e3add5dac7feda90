/*
 * Fetches one transfer's details from the server and hands the result back through
 * TransferDetailCallback. call builds a request from the current subscriber's wallet id and the
 * transfer id, then generalizedCall sends it asynchronously with Retrofit. When a response has a
 * body, the JSON metadata string is parsed into the Metadata class that matches the transfer type.
 * That metadata is attached to a TransferDetail before success is reported; other outcomes report
 * failure.
 */
package com.norledex.mycash.retrofit.transferdetails.network;

import android.content.Context;

import com.norledex.mycash.constants.TransferType;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.transferdetails.TransferDetailApiInterface;
import com.norledex.mycash.retrofit.transferdetails.model.AmalExpressMetadata;
import com.norledex.mycash.retrofit.transferdetails.model.BankTransferMetadata;
import com.norledex.mycash.retrofit.transferdetails.model.Metadata;
import com.norledex.mycash.retrofit.transferdetails.model.P2PMetadata;
import com.norledex.mycash.retrofit.transferdetails.model.ReceiveRemittanceMetadata;
import com.norledex.mycash.retrofit.transferdetails.model.TopUpMetadata;
import com.norledex.mycash.retrofit.transferdetails.model.TransferDetail;
import com.norledex.mycash.retrofit.transferdetails.model.TransferDetailRequest;
import com.norledex.mycash.retrofit.transferdetails.model.TransferDetailResponse;
import com.norledex.mycash.util.JsonObjectMapper;
import com.norledex.mycash.util.SubscriberInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallTransferDetail {

    public static void call(Context context, String transferId, final TransferDetailCallback callback) {
        // Stays null if subscriber info can't be read; the request is then still sent, with no
        // account id.
        String userWalletId = null;
        try {
            userWalletId = SubscriberInfoUtil.getSubscriberInfo(context).getWalletId();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // transferAggregateId is left unset; generalizedCall accepts any prebuilt request, so
        // other fields can be supplied there.
        TransferDetailRequest transferDetailRequest = TransferDetailRequest.builder()
                .accountId(userWalletId)
                .transferId(transferId)
                .build();
        generalizedCall(callback, transferDetailRequest);
    }

    public static void generalizedCall(final TransferDetailCallback callback, TransferDetailRequest transferDetailRequest) {
        // enqueue returns at once; the outcome arrives only through one of the two callbacks
        // below.
        ApiClient.getClient()
                .create(TransferDetailApiInterface.class)
                .getTransferDetail(transferDetailRequest)
                .enqueue(new Callback<TransferDetailResponse>() {
                    @Override
                    public void onResponse(Call<TransferDetailResponse> call, Response<TransferDetailResponse> response) {

                        // Retrofit gives a null body for non-2xx responses and for empty bodies;
                        // both are reported as failure.
                        if (response.body() != null) {
                            // Built before the metadata is parsed, so its metadata is null until
                            // it is set below.
                            TransferDetail transferDetail = new TransferDetail(response.body());

                            Metadata metadata = null;
                            try {
                                // A null transferType throws here and lands in the catch,
                                // reporting failure; a type that matches none of the branches
                                // leaves metadata null but still reports success.
                                if (response.body().getTransferType().equals(TransferType.SUBSCRIBER_TOPUP)) {
                                    metadata = JsonObjectMapper.getObjectFromJson(response.body().getMetadata(), TopUpMetadata.class);
                                } else if (response.body().getTransferType().equals(TransferType.SUBSCRIBER_TO_SUBSCRIBER_P2P)) {
                                    metadata = JsonObjectMapper.getObjectFromJson(response.body().getMetadata(), P2PMetadata.class);
                                } else if (response.body().getTransferType().equals(TransferType.AMAL_EXPRESS_SEND_REMMITTANCE)) {
                                    metadata = JsonObjectMapper.getObjectFromJson(response.body().getMetadata(), AmalExpressMetadata.class);
                                } else if (response.body().getTransferType().equals(TransferType.AMAL_EXPRESS_RECEIVE_REMMITANCE)) {
                                    metadata = JsonObjectMapper.getObjectFromJson(response.body().getMetadata(), ReceiveRemittanceMetadata.class);
                                } else if (response.body().getTransferType().equals(TransferType.AMAL_BANK_SUBSCRIBER_DEPOSIT)
                                        || response.body().getTransferType().equals(TransferType.AMAL_BANK_SUBSCRIBER_WITHDRAW)) {
                                    // Deposits and withdrawals share one metadata shape.
                                    metadata = JsonObjectMapper.getObjectFromJson(response.body().getMetadata(), BankTransferMetadata.class);
                                }

                                transferDetail.setMetadata(metadata);
                                // This call is also inside the try, so an exception thrown from
                                // the success callback itself turns into a failure callback.
                                callback.onTransferDetailSuccess(transferDetail);
                            } catch (Exception e) {
                                // Any exception from parsing or from the success callback ends
                                // here, and only onTransferDetailFailed is called.
                                callback.onTransferDetailFailed();
                            }
                        } else {
                            callback.onTransferDetailFailed();
                        }
                    }

                    @Override
                    public void onFailure(Call<TransferDetailResponse> call, Throwable t) {
                        // Network errors and failures to convert the body reach this path.
                        callback.onTransferDetailFailed();
                    }
                });
    }

    /**
     * Implemented by the caller; onTransferDetailSuccess receives a TransferDetail whose metadata
     * may be null.
     */
    public interface TransferDetailCallback {
        void onTransferDetailSuccess(TransferDetail transferDetail);
        void onTransferDetailFailed();
    }
}
