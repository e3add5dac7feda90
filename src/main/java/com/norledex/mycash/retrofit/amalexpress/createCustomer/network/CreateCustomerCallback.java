/*
 * Receives the result of a create-customer request; the callers pass the parsed result on success
 * and give no detail on failure.
 */
package com.norledex.mycash.retrofit.amalexpress.createCustomer.network;

import com.norledex.mycash.retrofit.amalexpress.createCustomer.model.CreateCustomerResult;

public interface CreateCustomerCallback {
    void onCreateCustomerSuccess(CreateCustomerResult createCustomerResult);
    void onCreateCustomerFailed();
}
