/*
 * Read-only model of a merchant profile that Gson fills from the JSON keys named in each
 * @SerializedName. There are no setters, so values come only from deserialization. Every field is
 * an object type, so any key missing from the reply leaves its field null rather than a primitive
 * default.
 */
package com.norledex.mycash.retrofit.merchantinfo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.money.BigMoney;

public class MerchantInfo {
    /**
     * Boxed Integer, so a missing id stays null instead of becoming 0.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("userAggregateId")
    private String userAggregateId;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("secondName")
    private String secondName;

    @SerializedName("thirdName")
    private String thirdName;

    @SerializedName("fourthName")
    private String fourthName;

    @SerializedName("gender")
    private String gender;

    @SerializedName("userType")
    private String userType;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("address")
    private String address;

    @SerializedName("email")
    private String email;

    @SerializedName("company")
    private String company;

    /**
     * Null when the JSON has no outlets key; Gson does not put an empty list in its place.
     */
    @SerializedName("outlets")
    private List<MerchantOutlet> outlets;

    @SerializedName("walletId")
    private String walletId;

    /**
     * BigMoney keeps the currency together with the amount and allows any decimal scale.
     */
    @SerializedName("balance")
    private BigMoney balance;

    public Integer getId() {
        return id;
    }

    public String getUserAggregateId() {
        return userAggregateId;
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

    public String getEmail() {
        return email;
    }

    public String getCompany() {
        return company;
    }

    /**
     * Returns the field itself, so a caller that changes the list also changes this object.
     */
    public List<MerchantOutlet> getOutlets() {
        return outlets;
    }

    public String getWalletId() {
        return walletId;
    }

    public BigMoney getBalance() {
        return balance;
    }
}
