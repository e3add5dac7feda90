package com.norledex.mycash.listener;

/**
 * Callback for a bank-link step, passing the entered account number and pincode as raw strings.
 */
public interface LinkBankListener {

    void onConfirm(String accountNumber, String pincode);
}
