/*
 * Holds top-up details parsed from a transfer's metadata JSON.
 */
package com.norledex.mycash.retrofit.transferdetails.model;

import org.joda.money.BigMoney;

public class TopUpMetadata implements Metadata {

    private String phoneNumber;
    private BigMoney amount;

    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String getName() {
        // No separate name exists, so the phone number doubles as the display name.
        return phoneNumber;
    }

    @Override
    public String getTransactionNo() {
        return "";
    }
}
