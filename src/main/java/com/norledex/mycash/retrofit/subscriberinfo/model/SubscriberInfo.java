/*
 * Holds the subscriber details that Gson fills from the lookup response, with each field bound to
 * its JSON key by SerializedName. Most fields are public and also have getters, so both routes
 * read the same value. Only balance and the three private keys have setters. CallSubscriberInfo
 * reads status to choose between its success and suspended callbacks, and getFullName joins the
 * name parts into one string.
 */
package com.norledex.mycash.retrofit.subscriberinfo.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

public class SubscriberInfo {

    /**
     * Boxed Integer fields stay null when the JSON omits the key, so unboxing them without a check
     * throws NullPointerException.
     */
    @SerializedName("id")
    public Integer id;

    @SerializedName("firstName")
    public String firstName;

    @SerializedName("secondName")
    public String secondName;

    @SerializedName("thirdName")
    public String thirdName;

    @SerializedName("fourthName")
    public String fourthName;

    @SerializedName("gender")
    public String gender;


    @SerializedName("userType")
    public String userType;


    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("address")
    public String address;

    @SerializedName("nextKinFirstName")
    public String nextKinFirstName;

    @SerializedName("nextKinSecondName")
    public String nextKinSecondName;

    @SerializedName("nextKinThirdName")
    public String nextKinThirdName;

    @SerializedName("nextKinThirdMsisdn")
    public String nextKinThirdMsisdn;

    @SerializedName("email")
    public String email;

    @SerializedName("subscriberScannedPhoto")
    public String subscriberScannedPhoto;

    @SerializedName("agentScannedPhoto")
    public String agentScannedPhoto;

    @SerializedName("countryCode")
    public String countryCode;

    @SerializedName("defaultCurrencyCode")
    public String defaultCurrencyCode;

    @SerializedName("profileId")
    public Integer profileId;

    @SerializedName("pincodeStatus")
    public String pincodeStatus;

    /**
     * CallSubscriberInfo upper-cases this and compares it against ACTIVE and BARRED_AS_SENDER, so
     * it must be non-null there.
     */
    @SerializedName("status")
    public String status;

    @SerializedName("submittedByType")
    public String submittedByType;

    @SerializedName("submittedById")
    public Integer submittedById;

    @SerializedName("statusApprovedById")
    public Integer statusApprovedById;

    @SerializedName("walletId")
    public String walletId;

    /**
     * BigMoney carries its own currency and keeps whatever scale it was given, rather than
     * rounding to the currency's decimal places.
     */
    @SerializedName("balance")
    public BigMoney balance;

    @SerializedName("minBalanceForTransaction")
    public BigMoney minBalanceForTransaction;


    /**
     * These three keys are private, so they are reachable only through their getters and setters,
     * unlike the public fields above.
     */
    @SerializedName("remitterCustomerKey")
    private String remitterCustomerKey;

    @SerializedName("beneficiaryCustomerKey")
    private String beneficiaryCustomerKey;

    @SerializedName("amalBankAccountNumber")
    private String amalBankAccountNumber;

    /**
     * Joins the name parts with single spaces and skips a null third or fourth name. For example,
     * first Ann, second Bell, third null and fourth Cole give "Ann Bell Cole". A null first name
     * throws NullPointerException in the StringBuilder constructor, and a null second name is
     * appended as the text null.
     */
    public String getFullName()
    {
        return new StringBuilder(firstName).append(" ").append(secondName).
                append(thirdName == null ? "" : " "+thirdName).append(fourthName != null ? " "+ fourthName : "").toString();
    }

    /**
     * Getters return the fields as stored, with no copying or defaulting, so keys missing from the
     * JSON come back as null.
     */
    public Integer getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getThirdName() {
        return thirdName;
    }

    public String getFourthName() {
        return fourthName;
    }

    public String getGender() {
        return gender;
    }

    public String getUserType() {
        return userType;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getAddress() {
        return address;
    }

    public String getNextKinFirstName() {
        return nextKinFirstName;
    }

    public String getNextKinSecondName() {
        return nextKinSecondName;
    }

    public String getNextKinThirdName() {
        return nextKinThirdName;
    }

    public String getNextKinThirdMsisdn() {
        return nextKinThirdMsisdn;
    }

    public String getEmail() {
        return email;
    }

    public String getSubscriberScannedPhoto() {
        return subscriberScannedPhoto;
    }

    public String getAgentScannedPhoto() {
        return agentScannedPhoto;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getDefaultCurrencyCode() {
        return defaultCurrencyCode;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public String getPincodeStatus() {
        return pincodeStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getSubmittedByType() {
        return submittedByType;
    }

    public Integer getSubmittedById() {
        return submittedById;
    }

    public Integer getStatusApprovedById() {
        return statusApprovedById;
    }

    public String getWalletId() {
        return walletId;
    }


    /**
     * Replaces the balance on this instance, so every holder of the same object then sees the new
     * value.
     */
    public void setBalance(BigMoney balance) {
        this.balance = balance;
    }

    public BigMoney getBalance() {
        return balance;
    }

    public BigMoney getMinBalanceForTransaction() {
        return minBalanceForTransaction;
    }


    public String getRemitterCustomerKey() {
        return remitterCustomerKey;
    }

    public void setRemitterCustomerKey(String remitterCustomerKey) {
        this.remitterCustomerKey = remitterCustomerKey;
    }

    public String getBeneficiaryCustomerKey() {
        return beneficiaryCustomerKey;
    }

    public void setBeneficiaryCustomerKey(String beneficiaryCustomerKey) {
        this.beneficiaryCustomerKey = beneficiaryCustomerKey;
    }

    public String getAmalBankAccountNumber() {
        return amalBankAccountNumber;
    }

    public void setAmalBankAccountNumber(String amalBankAccountNumber) {
        this.amalBankAccountNumber = amalBankAccountNumber;
    }
}
