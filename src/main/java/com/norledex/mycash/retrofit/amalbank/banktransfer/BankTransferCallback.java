/*
 * Outcome of a bank transfer: success or rejection, each with the server's response, or a failure
 * with no response.
 */
package com.norledex.mycash.retrofit.amalbank.banktransfer;

import com.norledex.mycash.retrofit.amalbank.banktransfer.model.BankTransferResponse;

public interface BankTransferCallback {

    void onTransferSuccessful(BankTransferResponse bankTransferResponse);

    void onTransferUnsuccessful(BankTransferResponse bankTransferResponse);

    void onTransferFailed();
}
