/*
 * Gson reads the JSON of an outlet QR code into this object by the listed keys; any key that is
 * absent leaves its field null, and the getters only return what was read.
 */
package com.norledex.mycash.barcode.model;

import com.google.gson.annotations.SerializedName;

public class OutletQrObject {

    @SerializedName("walletId")
    private Integer walletId;

    @SerializedName("merchantFirstName")
    private String merchantFirstName;

    @SerializedName("merchantSecondName")
    private String merchantSecondName;

    @SerializedName("outletName")
    private String outletName;

    public Integer getWalletId() {
        return walletId;
    }

    public String getMerchantFirstName() {
        return merchantFirstName;
    }

    public String getMerchantSecondName() {
        return merchantSecondName;
    }

    public String getOutletName() {
        return outletName;
    }
}
