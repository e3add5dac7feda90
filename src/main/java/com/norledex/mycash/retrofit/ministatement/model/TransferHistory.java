/*
 * One entry of a mini-statement, which Gson fills from the JSON keys named in each
 * @SerializedName. It records both sides of a transfer, with their account ids, user ids, names
 * and msisdn values, along with amounts, a date value and several description texts. The fields
 * are public and also have getters, and both read the same value.
 */
package com.norledex.mycash.retrofit.ministatement.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

/**
 * Because the fields are public, code that writes to them directly changes what the getters
 * return.
 */
public class TransferHistory {
    @SerializedName("transferId")
    public String transferId;
    @SerializedName("transferType")
    public String transferType;
    @SerializedName("operationType")
    public String operationType;
    /**
     * amount and serviceCharge are separate BigMoney values, each holding its own currency.
     */
    @SerializedName("amount")
    public BigMoney amount;
    @SerializedName("serviceCharge")
    public BigMoney serviceCharge;
    @SerializedName("fromAccountId")
    public String fromAccountId;
    @SerializedName("toAccountId")
    public String toAccountId;
    @SerializedName("fromUserId")
    public Integer fromUserId;
    /**
     * fromUserId and toUserId are boxed, so a missing id stays null instead of becoming 0.
     */
    @SerializedName("toUserId")
    public Integer toUserId;
    @SerializedName("fromUserName")
    public String fromUserName;
    @SerializedName("toUserName")
    public String toUserName;
    @SerializedName("fromMsisdn")
    public String fromMsisdn;
    @SerializedName("toMsisdn")
    public String toMsisdn;
    /**
     * Boxed Long, null when the reply has no transactionDate.
     */
    @SerializedName("transactionDate")
    public Long transactionDate;
    @SerializedName("smallDescription")
    public String smallDescription;
    @SerializedName("subscriberDescription")
    public String subscriberDescription;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives. A string becomes a String, a
     * number a Double, an object a map and an array a list. Callers must check the type before
     * casting.
     */
    @SerializedName("agentDescription")
    public Object agentDescription;
    @SerializedName("thirdPartyDescription")
    public Object thirdPartyDescription;

    public String getTransferId() {
        return transferId;
    }

    public String getTransferType() {
        return transferType;
    }

    public String getOperationType() {
        return operationType;
    }

    public BigMoney getAmount() {
        return amount;
    }

    public BigMoney getServiceCharge() {
        return serviceCharge;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public Integer getFromUserId() {
        return fromUserId;
    }

    public Integer getToUserId() {
        return toUserId;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getFromMsisdn() {
        return fromMsisdn;
    }

    public String getToMsisdn() {
        return toMsisdn;
    }

    public Long getTransactionDate() {
        return transactionDate;
    }

    public String getSmallDescription() {
        return smallDescription;
    }

    public String getSubscriberDescription() {
        return subscriberDescription;
    }

    public Object getAgentDescription() {
        return agentDescription;
    }

    public Object getThirdPartyDescription() {
        return thirdPartyDescription;
    }
}
