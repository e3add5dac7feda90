/*
 * Wraps the list of matching customers; it stays null when the reply has no customerDetails key.
 */
package com.norledex.mycash.retrofit.amalexpress.getCustomer.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetCustomerResult {

    @SerializedName("customerDetails")
    private List<AmalExpressCustomerDetail> customerDetails;
}
