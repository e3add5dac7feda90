/*
 * Maps the create-customer reply: a status string, which the callers compare with "Success"
 * ignoring case, and a result holding the customer key.
 */
package com.norledex.mycash.retrofit.amalexpress.createCustomer.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CreateCustomerResponseDto {

    @SerializedName("status")
    private String status;

    @SerializedName("result")
    private CreateCustomerResult result;
}
