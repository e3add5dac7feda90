/*
 * Holds the details of an outgoing remittance, parsed from a transfer's metadata JSON, and exposes
 * the beneficiary's mobile, name and transaction number through Metadata.
 */
package com.norledex.mycash.retrofit.transferdetails.model;

import org.joda.money.BigMoney;

public class AmalExpressMetadata implements Metadata {

    private String beneficiaryName;
    private String beneficiaryKey;
    private String beneficiaryCustomerKey;
    private String ownCustomerKey;
    private String ownPhoneNumber;
    private String participantPhoneNumber;
    private String transactionNo;
    private String transferType;
    private Integer destinationBranchKey;
    private Integer sourceBranchKey;
    private Integer beneficiaryCity;
    private Integer destinationCountry;
    private String beneficiaryFirstName;
    private String beneficiaryLastName;
    private String beneficiaryMiddleName;
    private String beneficiaryMobile;
    private BigMoney amountToSend;
    private BigMoney commission;

    @Override
    public String getPhoneNumber() {
        // Returns the beneficiary's mobile, not ownPhoneNumber or participantPhoneNumber.
        return beneficiaryMobile;
    }

    @Override
    public String getName() {
        // Returns the single beneficiaryName field; the separate first, middle and last name
        // fields are not combined here.
        return beneficiaryName;
    }

    @Override
    public String getTransactionNo() {
        return transactionNo;
    }
}
