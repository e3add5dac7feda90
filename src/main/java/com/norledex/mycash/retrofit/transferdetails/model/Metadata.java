/*
 * Common view of the per-type transfer metadata classes: phone, name and transaction number.
 */
package com.norledex.mycash.retrofit.transferdetails.model;

public interface Metadata {
    String getPhoneNumber();

    String getName();

    String getTransactionNo();
}
