/*
 * Holds the key the server assigns to the newly created customer, read from the "customerkey"
 * field.
 */
package com.norledex.mycash.retrofit.amalexpress.createCustomer.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CreateCustomerResult {

    @SerializedName("customerkey")
    private String customerkey;
}
