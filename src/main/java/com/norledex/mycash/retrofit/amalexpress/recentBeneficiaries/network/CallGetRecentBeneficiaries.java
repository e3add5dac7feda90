/*
 * Fetches the signed-in subscriber's recent beneficiaries by posting their user id through the
 * shared Retrofit client, then reports the outcome asynchronously through a two-method callback.
 * The user id comes from the stored subscriber info. A reply counts as success only when its body
 * exists, its status reads success and its beneficiary account list is non-empty. Every other
 * outcome, network errors included, goes to the failure method.
 */
package com.norledex.mycash.retrofit.amalexpress.recentBeneficiaries.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalexpress.recentBeneficiaries.RecentBeneficiariesApiInterface;
import com.norledex.mycash.retrofit.amalexpress.recentBeneficiaries.model.RecentBeneficiariesRequestDto;
import com.norledex.mycash.retrofit.amalexpress.recentBeneficiaries.model.RecentBeneficiariesResponseDto;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.util.SubscriberInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallGetRecentBeneficiaries {
    public static void call(Context context, final GetRecentBeneficiariesCallback callback) {
        RecentBeneficiariesApiInterface recentBeneficiariesApiInterface = ApiClient.getClient().create(RecentBeneficiariesApiInterface.class);

        SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(context);

        // When no subscriber info is stored, no request is sent and neither callback method is
        // called, so a caller waiting on a result hears nothing.
        if (subscriberInfo != null) {
            Integer userId = subscriberInfo.getId();
            recentBeneficiariesApiInterface.getRecentBeneficiaries(RecentBeneficiariesRequestDto.builder()
                    .userId(userId)
                    .build()).
                    enqueue(new Callback<RecentBeneficiariesResponseDto>() {
                @Override
                public void onResponse(Call<RecentBeneficiariesResponseDto> call, Response<RecentBeneficiariesResponseDto> response) {
                    if (response.body() != null) {
                        // The status check ignores case, so "SUCCESS" and "success" both pass.
                        if (response.body().getStatus().equalsIgnoreCase("Success")) {
                            if (response.body().getBeneficiaryAccounts() != null) {
                                // A success reply with an empty account list is still reported as
                                // failure, so the success method always receives at least one
                                // account.
                                if (!response.body().getBeneficiaryAccounts().isEmpty())
                                    callback.onGetRecentBeneficiariesSuccess(response.body());
                                else callback.onGetRecentBeneficiariesFailed();

                            } else callback.onGetRecentBeneficiariesFailed();

                        } else callback.onGetRecentBeneficiariesFailed();

                    } else callback.onGetRecentBeneficiariesFailed();
                }

                @Override
                public void onFailure(Call<RecentBeneficiariesResponseDto> call, Throwable t) {

                    callback.onGetRecentBeneficiariesFailed();
                }
            });
        }
    }

    public interface GetRecentBeneficiariesCallback {
        void onGetRecentBeneficiariesSuccess(RecentBeneficiariesResponseDto recentBeneficiariesResponseDto);

        void onGetRecentBeneficiariesFailed();
    }
}
