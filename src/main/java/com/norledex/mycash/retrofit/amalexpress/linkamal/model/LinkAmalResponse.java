/*
 * Reply carrying one status string, read by Gson, with Lombok-generated accessors.
 */
package com.norledex.mycash.retrofit.amalexpress.linkamal.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LinkAmalResponse {
    @SerializedName("status")
    private String status;
}
