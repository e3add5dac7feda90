/*
 * Gson model of the short agent profile returned by the agent-info endpoint and handed to
 * AgentInfoCallback.onAgentInfoSuccess. Each field is bound to its JSON key by SerializedName, so
 * renaming a Java field is harmless but changing an annotation breaks the mapping. Fields are
 * public and also exposed through plain getters that read them directly.
 */
package com.norledex.mycash.retrofit.agentinfo.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

public class AgentInfo {

    /**
     * Boxed Integer, so a missing or null key stays null; unboxing it into an int without a check
     * would throw.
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
    @SerializedName("userType")
    public String userType;
    /**
     * Kept as a String, so leading zeros are not lost as they would be in a numeric type.
     */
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
    /**
     * Like id, null when the key is absent.
     */
    @SerializedName("profileId")
    public Integer profileId;
    @SerializedName("pincodeStatus")
    public String pincodeStatus;
    @SerializedName("status")
    public String status;
    @SerializedName("submittedByType")
    public String submittedByType;
    @SerializedName("submittedById")
    public Integer submittedById;
    @SerializedName("statusApprovedById")
    public Integer statusApprovedById;
    /**
     * The wallet identifier arrives as a string, unlike the numeric ids above.
     */
    @SerializedName("walletId")
    public String walletId;
    /**
     * joda-money BigMoney pairs an amount with its own currency unit and allows any decimal scale,
     * so it is not rounded to the currency's minor units.
     */
    @SerializedName("balance")
    public BigMoney balance;

    /**
     * Getters return the field itself; since fields are public, a direct write is seen here too.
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

    public BigMoney getBalance() {
        return balance;
    }
}
