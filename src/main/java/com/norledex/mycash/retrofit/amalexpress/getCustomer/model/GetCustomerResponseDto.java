/*
 * Top-level reply for both searches: a status string compared with "Success", plus the result.
 */
package com.norledex.mycash.retrofit.amalexpress.getCustomer.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GetCustomerResponseDto {

    @SerializedName("status")
    private String status;

    @SerializedName("result")
    private GetCustomerResult result;
}
