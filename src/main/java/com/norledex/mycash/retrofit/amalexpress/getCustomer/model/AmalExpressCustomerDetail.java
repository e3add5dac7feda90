/*
 * Holds one customer record that Gson parses from the customerDetails list. Lombok generates its
 * accessors, and each field binds to the JSON key named in its annotation.
 */
package com.norledex.mycash.retrofit.amalexpress.getCustomer.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AmalExpressCustomerDetail {

    @SerializedName("customerkey")
    private String customerkey;

    @SerializedName("name")
    private String name;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("middleName")
    private String middleName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("address")
    private String address;

    /**
     * The JSON key is mob, so renaming this Java field keeps the binding.
     */
    @SerializedName("mob")
    private String mobile;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("countryName")
    private String countryName;

    /**
     * If a numeric key is missing, these ints stay at 0, the same as a real 0.
     */
    @SerializedName("cityId")
    private int cityId;

    @SerializedName("countryId")
    private int countryId;

    @SerializedName("branchKey")
    private int branchKey;

}
