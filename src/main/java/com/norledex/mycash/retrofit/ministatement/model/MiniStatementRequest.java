/*
 * Mini-statement body: the Java field walletId is sent under the JSON key subscriberWalletId.
 */
package com.norledex.mycash.retrofit.ministatement.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;

@Builder
@AllArgsConstructor
public class MiniStatementRequest {
    @SerializedName("subscriberWalletId")
    private String walletId;
}
