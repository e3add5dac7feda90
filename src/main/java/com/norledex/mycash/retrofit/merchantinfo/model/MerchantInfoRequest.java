/*
 * Merchant lookup JSON body holding one outlet account id, built through its builder.
 */
package com.norledex.mycash.retrofit.merchantinfo.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class MerchantInfoRequest {
    @SerializedName("outletAccountId")
    private Long outletAccountId;
}
