package com.norledex.mycash.util;

/**
 * Holds a name and number pair; the number accessors keep the field's get prefix in their names.
 */
public class CustomerCare {
    private String customerCareName;
    private String getCustomerCareNumber;

    public String getCustomerCareName() {
        return customerCareName;
    }

    public void setCustomerCareName(String customerCareName) {
        this.customerCareName = customerCareName;
    }

    public String getGetCustomerCareNumber() {
        return getCustomerCareNumber;
    }

    public void setGetCustomerCareNumber(String getCustomerCareNumber) {
        this.getCustomerCareNumber = getCustomerCareNumber;
    }
}
