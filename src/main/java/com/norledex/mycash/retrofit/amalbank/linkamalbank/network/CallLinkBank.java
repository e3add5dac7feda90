/*
 * Sends a link-account request for the stored subscriber and sorts the reply into one of three
 * callbacks. The request carries the subscriber id from local storage plus the given account
 * number and pincode, and Retrofit queues it asynchronously. A SUCCESS or processing status counts
 * as successful. Any other status, or a parsed error body, counts as unsuccessful. Transport
 * errors, a body without a status and an error body that cannot be read all count as failed.
 */
package com.norledex.mycash.retrofit.amalbank.linkamalbank.network;

import android.content.Context;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.amalbank.linkamalbank.LinkAmalBankApiInterface;
import com.norledex.mycash.retrofit.amalbank.linkamalbank.model.LinkAmalBankRequest;
import com.norledex.mycash.retrofit.amalbank.linkamalbank.model.LinkAmalBankResponse;
import com.norledex.mycash.retrofit.subscriberinfo.model.SubscriberInfo;
import com.norledex.mycash.util.JsonObjectMapper;
import com.norledex.mycash.util.SubscriberInfoUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallLinkBank {
  private static final String STATUS_FAILED = "FAILED";
  private static final String STATUS_SUCCESS = "SUCCESS";

  public static void call(Context context, String bankAccountNumber, String pincode, final LinkBankCallback callback) {
    LinkAmalBankApiInterface api = ApiClient.getClient().create(LinkAmalBankApiInterface.class);
    SubscriberInfo subscriberInfo = SubscriberInfoUtil.getSubscriberInfo(context);
    // Without a stored subscriber id no request is sent and no callback method runs.
    if (subscriberInfo != null && subscriberInfo.getId() != null) {
      LinkAmalBankRequest linkAmalBankRequest = LinkAmalBankRequest.builder().userId(subscriberInfo.getId())
          .amalBankAccountNumber(bankAccountNumber)
          .pincode(pincode).build();
      api.linkBank(linkAmalBankRequest).enqueue(new Callback<LinkAmalBankResponse>() {
        @Override
        public void onResponse(Call<LinkAmalBankResponse> call, Response<LinkAmalBankResponse> response) {
          if (response.body() != null && response.body().getStatus() == null) {
            // A body without a status is no usable answer, so it is reported as a failure.
            callback.onLinkBankFailed();
          } else if (response.body() != null) {
            // The status is lowercased once, so processing matches in any case; for example,
            // Processing becomes processing.
            String status = response.body().getStatus().toLowerCase();
            if (status.equalsIgnoreCase("SUCCESS") || status.equals("processing")) {
              callback.onLinkBankSuccessful(response.body());
            } else {
              callback.onLinkBankUnsuccessful(response.body());
            }
          } else {
            // With a null body, as for a non-2xx reply, the error body is parsed as the same
            // response type. Any exception while reading or parsing it falls back to
            // onLinkBankFailed.
            try {
              LinkAmalBankResponse errorBody = JsonObjectMapper.getObjectFromJson(response.errorBody().string(),
                  LinkAmalBankResponse.class);
              callback.onLinkBankUnsuccessful(errorBody);
            } catch (Exception e) {
              callback.onLinkBankFailed();
            }
          }
        }

        @Override
        public void onFailure(Call<LinkAmalBankResponse> call, Throwable t) {
          callback.onLinkBankFailed();
        }
      });
    }
  }

  /**
   * The caller implements this to react to the three outcomes that call sorts replies into.
   */
  public interface LinkBankCallback {
    void onLinkBankSuccessful(LinkAmalBankResponse response);

    void onLinkBankUnsuccessful(LinkAmalBankResponse response);

    void onLinkBankFailed();
  }
}
