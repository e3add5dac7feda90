/*
 * Receives a transfer's outcome: accepted, rejected with a response body, or failed with no usable
 * response.
 */
package com.norledex.mycash.retrofit.transfer;

import com.norledex.mycash.retrofit.transfer.model.TransferResponse;

public interface TransferCallback {

	void onTransferSuccessful(TransferResponse transferResponse);

	void onTransferUnsuccessful(TransferResponse transferResponse);

	void onTransferFailed();
}
