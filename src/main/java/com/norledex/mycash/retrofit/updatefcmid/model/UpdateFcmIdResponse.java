/*
 * Response of the token update; Gson fills status from the JSON key "status", and Lombok adds
 * getStatus().
 */
package com.norledex.mycash.retrofit.updatefcmid.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class UpdateFcmIdResponse {
    @Getter
    @SerializedName("status")
    private String status;
}
