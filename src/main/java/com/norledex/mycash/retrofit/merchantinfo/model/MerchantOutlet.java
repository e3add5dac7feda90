/*
 * One outlet inside a MerchantInfo reply, filled by Gson from merchantId, msisdn and name. It is
 * read-only, and keys missing from the JSON leave their fields null.
 */
package com.norledex.mycash.retrofit.merchantinfo.model;

import com.google.gson.annotations.SerializedName;

public class MerchantOutlet {
    @SerializedName("merchantId")
    private String merchantId;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMsisdn() {
        return msisdn;
    }
}
