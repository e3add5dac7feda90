/*
 * Carries the customer details sent as the JSON body when a beneficiary or a remitter is created;
 * Lombok generates accessors.
 */
package com.norledex.mycash.retrofit.amalexpress.createCustomer.request;

import lombok.Data;

@Data
public class CreateCustomerRequestDto {

    private String firstName;
    private String middleName;
    private String lastName;
    private String mobile;
    /**
     * A primitive int stays 0 when it is not set, and 0 is still written to the JSON.
     */
    private int country;
    private int city;
    private String address;
    private int branchKey;
    private String gender;

}
