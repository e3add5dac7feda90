/*
 * JSON body holding only the user id; an unset primitive int is sent as 0.
 */
package com.norledex.mycash.retrofit.amalexpress.recentBeneficiaries.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class RecentBeneficiariesRequestDto {

    @SerializedName("userId")
    private int userId;

}
