/*
 * Receives the outcome of a customer search from CallGetRemitter or CallGetBeneficiary; a failure
 * carries no reason.
 */
package com.norledex.mycash.retrofit.amalexpress.getCustomer.network;

import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.GetCustomerResult;

public interface GetCustomerCallback {

    void onGetCustomerSuccess(GetCustomerResult result);

    void onGetCustomerFailed();

}
