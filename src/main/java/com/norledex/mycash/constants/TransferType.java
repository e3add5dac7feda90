/*
 * Holds string codes for the kinds of transfer, which are compared with equals against a
 * transaction's transfer type; the adapter checks SUBSCRIBER_TO_MERCHANT to decide whether it
 * shows the outlet name.
 */
package com.norledex.mycash.constants;

public class TransferType {
    public static String AMAL_BANK_SUBSCRIBER_WITHDRAW = "AMAL_BANK_SUBSCRIBER_WITHDRAW";
    public static String AMAL_BANK_SUBSCRIBER_DEPOSIT = "AMAL_BANK_SUBSCRIBER_DEPOSIT";
    public static String SUBSCRIBER_TO_SUBSCRIBER_P2P = "SUBSCRIBER_TO_SUBSCRIBER_P2P";
    public static String AMAL_EXPRESS_SEND_REMMITTANCE = "AMAL_EXPRESS_SEND_REMMITTANCE";
    public static String AMAL_EXPRESS_RECEIVE_REMMITANCE = "AMAL_EXPRESS_RECEIVE_REMMITANCE";
    public static String SUBSCRIBER_TO_MERCHANT = "SUBSCRIBER_TO_MERCHANT";
    public static String SUBSCRIBER_CASH_OUT = "SUBSCRIBER_CASH_OUT";
    public static String SUBSCRIBER_TOPUP = "SUBSCRIBER_TOPUP";
}
