/*
 * Fetches the stored subscriber's recent transactions for one transfer type and hands the list or
 * a failure to the callback. Each public entry point only fixes a TransferType constant and
 * delegates to call. call reads the subscriber id, builds the request and enqueues it through the
 * shared client. When no subscriber id is stored, nothing is sent and the callback is never
 * invoked.
 */
package com.norledex.mycash.retrofit.recenttransaction.network;

import android.content.Context;

import com.norledex.mycash.constants.TransferType;
import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.recenttransaction.RecentTransactionApiInterface;
import com.norledex.mycash.retrofit.recenttransaction.RecentTransactionCallback;
import com.norledex.mycash.retrofit.recenttransaction.model.RecentTransaction;
import com.norledex.mycash.retrofit.recenttransaction.model.RecentTransactionRequest;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.util.SubscriberInfoUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallRecentTransactions {

    public static void callForCashOut(Context context, final RecentTransactionCallback callback){
        call(context, callback, TransferType.SUBSCRIBER_CASH_OUT);
    }

    public static void callForP2P(Context context, final RecentTransactionCallback callback){
        call(context, callback, TransferType.SUBSCRIBER_TO_SUBSCRIBER_P2P);
    }

    public static void callForTopUp(Context context, final RecentTransactionCallback callback){
        call(context, callback, TransferType.SUBSCRIBER_TOPUP);
    }

    public static void callForMerchantPayment(Context context, final RecentTransactionCallback callback){
        call(context, callback, TransferType.SUBSCRIBER_TO_MERCHANT);
    }

    /**
     * transferType is passed through unchecked into the request body, so the server decides what
     * an unknown value returns.
     */
    private static void call(Context context, final RecentTransactionCallback callback, String transferType){

        SubscriberInfo info = SubscriberInfoUtil.getSubscriberInfo(context);
        if (info!=null && info.getId() != null){
            // Unboxing is safe here because the id was checked for null just above.
            int userId = info.getId();

            RecentTransactionRequest recentTransactionRequest = RecentTransactionRequest.builder().userId(userId).transferType(transferType).build();
            RecentTransactionApiInterface apiInterface = ApiClient.getClient().create(RecentTransactionApiInterface.class);
            Call<List<RecentTransaction>> call = apiInterface.getRecentTransaction(recentTransactionRequest);
            call.enqueue(new Callback<List<RecentTransaction>>() {
                @Override
                public void onResponse(Call<List<RecentTransaction>> call, Response<List<RecentTransaction>> response) {
                    // Any non-null body counts as success, an empty list included; a non-2xx
                    // answer has a null body and is reported as a failure.
                    if (response.body()!=null){
                        callback.onRecentTransactionSuccess(response.body());
                    }else{
                        callback.onRecentTransactionFailure();
                    }
                }

                @Override
                public void onFailure(Call<List<RecentTransaction>> call, Throwable t) {
                    // Transport and conversion failures give the same failure call as a missing
                    // body, so the callback cannot tell them apart.
                    callback.onRecentTransactionFailure();
                }
            });

        }


    }

}
