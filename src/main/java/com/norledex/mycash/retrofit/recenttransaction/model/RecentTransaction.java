/*
 * One entry of the recent-transaction list, filled by Gson from the annotated JSON keys, with
 * Lombok generating a getter for each field.
 */
package com.norledex.mycash.retrofit.recenttransaction.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class RecentTransaction {
    @SerializedName("id")
    private int id;
    @SerializedName("userId")
    private int userId;
    @SerializedName("destination")
    private String destination;
    @SerializedName("destinationName")
    private String destinationName;
    @SerializedName("destinationOutletName")
    private String destinationOutletName;
    @SerializedName("transferType")
    private String transferType;


    /**
     * Lombok skips generating a getter that already exists, so this hand-written one is the one
     * used.
     */
    public String getDestinationOutletName() {
        return destinationOutletName;
    }

}
