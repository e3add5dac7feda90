/*
 * Carries the lookup body that Gson serializes as subscriberId and subscriberMsisdn, and is built
 * through the constructor or its Lombok builder.
 */
package com.norledex.mycash.retrofit.subscriberinfo.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

public class SubscriberInfoRequest {

    @SerializedName("subscriberId")
    private int subscriberId;

    @SerializedName("subscriberMsisdn")
    private String subscriberMsisdn;

    @Builder
    public SubscriberInfoRequest(int subscriberId, String subscriberMsisdn) {
        this.subscriberId = subscriberId;
        this.subscriberMsisdn = subscriberMsisdn;
    }
}
