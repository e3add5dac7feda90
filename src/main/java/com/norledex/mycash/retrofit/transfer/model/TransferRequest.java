/*
 * Holds the JSON body of a wallet transfer, and Gson's SerializedName gives each field's key.
 * Instances come from the nested builder. Its build call fills three fields with defaults when
 * their setters were never called, then passes every value to the all-argument constructor. Once
 * built, the request has no setters, and getters expose every field except isAsync.
 */
package com.norledex.mycash.retrofit.transfer.model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

public class TransferRequest {

	@SerializedName("fromAccountId")
    private String fromAccountId;
	@SerializedName("toAccountId")
    private String toAccountId;
	/**
	 * The JSON key is pincode, all lowercase, unlike the field name.
	 */
	@SerializedName("pincode")
    private String pinCode;
	@SerializedName("channelType")
    private final String channelType;
	/**
	 * Both senders in this code set it at the currency's scale, for example 12.50.
	 */
	@SerializedName("amount")
    private BigMoney amount;
	@SerializedName("transferInitiedById")
    private Integer transferInitiedById;
	@SerializedName("transferInitietedByType")
    private final String transferInitietedByType;
	@SerializedName("transferType")
    private String transferType;
	/**
	 * Sent on every request; it is false unless the builder's isAsync was called with true.
	 */
	@SerializedName("isAsync")
    private final boolean isAsync;

    /**
     * Stores each argument as given, with no checks; nulls are kept and, with Gson's default
     * settings, left out of the JSON.
     */
    public TransferRequest(String fromAccountId, String toAccountId, String pinCode, String channelType, BigMoney amount, Integer transferInitiedById, String transferInitietedByType, String transferType, boolean isAsync) {
        this.fromAccountId = fromAccountId;
        this.toAccountId = toAccountId;
        this.pinCode = pinCode;
        this.channelType = channelType;
        this.amount = amount;
        this.transferInitiedById = transferInitiedById;
        this.transferInitietedByType = transferInitietedByType;
        this.transferType = transferType;
        this.isAsync = isAsync;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getChannelType() {
        return channelType;
    }

    public BigMoney getAmount() {
        return amount;
    }

    public Integer getTransferInitiedById() {
        return transferInitiedById;
    }

    public String getTransferInitietedByType() {
        return transferInitietedByType;
    }

    public String getTransferType() {
        return transferType;
    }

    /**
     * The three $default$ methods supply build's fallbacks: ANDROID_APP, false and SUBSCRIBER.
     */
    private static String $default$channelType() {
        return "ANDROID_APP";
    }

    private static boolean $default$isAsync() {
        return false;
    }

    private static String $default$transferInitietedByType() {
        return "SUBSCRIBER";
    }

    /**
     * Entry point for making a request; the builder's constructor is package-private.
     */
    public static TransferRequestBuilder builder() {
        return new TransferRequestBuilder();
    }

    /**
     * Plain fields pass to the request as set, or null if never set. The three defaulted fields
     * keep a value plus a $set flag, so an explicit call wins over the default even when it passes
     * null or false.
     */
    public static class TransferRequestBuilder {
        private String fromAccountId;
        private String toAccountId;
        private String pinCode;
        private boolean channelType$set;
        private String channelType$value;
        private BigMoney amount;
        private Integer transferInitiedById;
        private boolean transferInitietedByType$set;
        private String transferInitietedByType$value;
        private String transferType;
        private boolean isAsync$set;
        private boolean isAsync$value;

        TransferRequestBuilder() {
        }

        public TransferRequestBuilder fromAccountId(final String fromAccountId) {
            this.fromAccountId = fromAccountId;
            return this;
        }

        public TransferRequestBuilder toAccountId(final String toAccountId) {
            this.toAccountId = toAccountId;
            return this;
        }

        public TransferRequestBuilder pinCode(final String pinCode) {
            this.pinCode = pinCode;
            return this;
        }

        /**
         * Marks channelType as set, so build keeps this value even if it is null.
         */
        public TransferRequestBuilder channelType(final String channelType) {
            this.channelType$value = channelType;
            this.channelType$set = true;
            return this;
        }

        public TransferRequestBuilder amount(final BigMoney amount) {
            this.amount = amount;
            return this;
        }

        public TransferRequestBuilder transferInitiedById(final Integer transferInitiedById) {
            this.transferInitiedById = transferInitiedById;
            return this;
        }

        public TransferRequestBuilder transferInitietedByType(final String transferInitietedByType) {
            this.transferInitietedByType$value = transferInitietedByType;
            this.transferInitietedByType$set = true;
            return this;
        }

        public TransferRequestBuilder transferType(final String transferType) {
            this.transferType = transferType;
            return this;
        }

        /**
         * Setting false here gives the same result as leaving it unset, since the default is also
         * false.
         */
        public TransferRequestBuilder isAsync(final boolean isAsync) {
            this.isAsync$value = isAsync;
            this.isAsync$set = true;
            return this;
        }

        /**
         * Reads each defaulted value into a local and swaps in the default only when its flag is
         * clear. The builder's own fields are untouched, so the builder can build again. Example:
         * with only accounts, PIN, amount, id and type set, the request gets channelType
         * ANDROID_APP, transferInitietedByType SUBSCRIBER and isAsync false.
         */
        public TransferRequest build() {
            String channelType$value = this.channelType$value;
            if (!this.channelType$set) channelType$value = TransferRequest.$default$channelType();
            String transferInitietedByType$value = this.transferInitietedByType$value;
            if (!this.transferInitietedByType$set)
                transferInitietedByType$value = TransferRequest.$default$transferInitietedByType();
            boolean isAsync$value = this.isAsync$value;
            if (!isAsync$set) {
                isAsync$value = TransferRequest.$default$isAsync();
            }

            return new TransferRequest(fromAccountId, toAccountId, pinCode, channelType$value, amount, transferInitiedById, transferInitietedByType$value, transferType, isAsync$value);
        }

        /**
         * Shows the builder's raw values, so an unset defaulted field prints null or false rather
         * than its default.
         */
        public String toString() {
            return "TransferRequest.TransferRequestBuilder(fromAccountId=" + fromAccountId + ", toAccountId=" + toAccountId + ", pinCode=" + pinCode + ", channelType=" + channelType$value + ", amount=" + amount + ", transferInitiedById=" + transferInitiedById + ", transferInitietedByType=" + transferInitietedByType$value + ", transferType=" + transferType + ", isAsync=" + isAsync$value + ")";
        }
    }
}
