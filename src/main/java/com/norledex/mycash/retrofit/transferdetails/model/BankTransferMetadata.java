/*
 * Holds bank deposit or withdrawal details parsed from a transfer's metadata JSON; only the bank
 * transfer id is exposed, as the transaction number.
 */
package com.norledex.mycash.retrofit.transferdetails.model;

import org.joda.money.BigMoney;

public class BankTransferMetadata implements Metadata {

    private String remarks;
    private BigMoney amount;
    private String subscriberAccountNumber;
    private String bankTransferId;
    private String errorMessage;

    @Override
    public String getTransactionNo() {
        return bankTransferId;
    }

    @Override
    public String getName() {
        // Empty rather than null, as is getPhoneNumber.
        return "";
    }

    @Override
    public String getPhoneNumber() {
        return "";
    }
}
