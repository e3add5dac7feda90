/*
 * Holds incoming remittance details parsed from a transfer's metadata JSON; amounts, rates and
 * dates stay as strings, and only receivedCommission is typed as money.
 */
package com.norledex.mycash.retrofit.transferdetails.model;

import org.joda.money.BigMoney;

public class ReceiveRemittanceMetadata implements Metadata {

    private String fromBranchCity;
    private String senderName;
    private String beneficiaryAddress;
    private String toBranchCity;
    private String beneficiaryFirstName;
    private String beneficiaryLastName;
    private String commission;
    private String beneficiaryMobile;
    private String senderMob;
    private BigMoney receivedCommission;
    private String toBranchCode;
    private String transactionDate;
    private String sentAmount;
    private String transactionNo;
    private String receiveAmount;
    private String fromBranch;
    private String exchangeRate;
    private String remarks;
    private String beneficiaryEmail;

    @Override
    public String getName() {
        // For received money the sender's name is exposed, not the beneficiary's.
        return senderName;
    }

    @Override
    public String getTransactionNo() {
        return transactionNo;
    }

    @Override
    public String getPhoneNumber() {
        // Neither senderMob nor beneficiaryMobile is exposed, so the phone is always empty.
        return "";
    }
}
