/*
 * Holds subscriber-to-subscriber transfer details parsed from a transfer's metadata JSON, and
 * exposes the receiver's phone number and user name.
 */
package com.norledex.mycash.retrofit.transferdetails.model;

import org.joda.money.BigMoney;

public class P2PMetadata implements Metadata {

    private String senderUserAggregateId;
    private String receiverUserAggregateId;
    private String toPhoneNumber;
    private String receiverUserName;
    private String transferType;
    private BigMoney amount;

    @Override
    public String getPhoneNumber() {
        return toPhoneNumber;
    }

    @Override
    public String getName() {
        return receiverUserName;
    }

    @Override
    public String getTransactionNo() {
        // No transaction number is carried for this type, so an empty string is returned.
        return "";
    }
}
