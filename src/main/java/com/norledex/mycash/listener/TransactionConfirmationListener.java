/*
 * Callback for a PIN-confirmed transaction step: submit with PIN, or cancel.
 */
package com.norledex.mycash.listener;

public interface TransactionConfirmationListener {
    void onConfirm(String pin);
    void onCancel();
}
