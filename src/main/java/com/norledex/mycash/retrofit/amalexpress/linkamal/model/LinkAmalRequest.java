/*
 * Request body for both link endpoints, built with a Lombok builder and written to JSON by Gson
 * under the annotated names.
 */
package com.norledex.mycash.retrofit.amalexpress.linkamal.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class LinkAmalRequest {

    @SerializedName("userId")
    private Integer userId;

    @SerializedName("pincode")
    private String pincode;

    @SerializedName("customerKey")
    private String customerKey;

    /**
     * This is a primitive, so when the builder never sets it the value sent is 0.
     */
    @SerializedName("branchKey")
    private int branchKey;

    @SerializedName("beneficiaryMobile")
    private String beneficiaryMobile;

}
