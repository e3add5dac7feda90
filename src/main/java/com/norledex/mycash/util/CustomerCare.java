/*
 * A plain mutable holder with a getter and a setter for each of two strings; both are null until
 * set.
 */
package com.norledex.mycash.util;

/**
 * Holds a name and number pair.
 */
public class CustomerCare {
    private String customerCareName;
    /**
     * Kept as a String, so leading zeros or a plus sign are preserved.
     */
    private String customerCareNumber;

    public String getCustomerCareName() {
        return customerCareName;
    }

    public void setCustomerCareName(String customerCareName) {
        this.customerCareName = customerCareName;
    }

    public String getCustomerCareNumber() {
        return customerCareNumber;
    }

    public void setCustomerCareNumber(String customerCareNumber) {
        this.customerCareNumber = customerCareNumber;
    }
}
