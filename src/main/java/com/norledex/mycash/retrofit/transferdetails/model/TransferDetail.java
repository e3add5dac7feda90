/*
 * Display model for one transfer, built from a TransferDetailResponse. It copies the response
 * fields and turns the epoch-millisecond transaction date into a short readable string. Its
 * metadata stays null until CallTransferDetail parses the response's metadata JSON and sets it.
 * Lombok generates getters for every field but setters only for the date and metadata.
 */
package com.norledex.mycash.retrofit.transferdetails.model;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.money.BigMoney;

import lombok.Getter;
import lombok.Setter;

@Getter
public class TransferDetail {
    private final String transferId;
    private final String transferType;
    private final String operationType;
    private final BigMoney amount;
    private final BigMoney serviceCharge;
    private final String fromAccountId;
    private final String toAccountId;

    private final Integer fromUserId;
    private final Integer toUserId;
    private final String fromUserName;
    private final String toUserName;

    @Setter
    private String transactionDate;
    private final String smallDescription;
    private final String phoneNumber;
    @Setter
    private Metadata metadata;

    public TransferDetail(TransferDetailResponse transferDetailResponse) {
        this.transferId = transferDetailResponse.getTransferId();
        this.transferType = transferDetailResponse.getTransferType();
        this.operationType = transferDetailResponse.getOperationType();
        this.amount = transferDetailResponse.getAmount();
        this.serviceCharge = transferDetailResponse.getServiceCharge();
        this.fromAccountId = transferDetailResponse.getFromAccountId();
        this.toAccountId = transferDetailResponse.getToAccountId();
        this.fromUserId = transferDetailResponse.getFromUserId();
        this.toUserId = transferDetailResponse.getToUserId();
        this.fromUserName = transferDetailResponse.getFromUserName();
        this.toUserName = transferDetailResponse.getToUserName();
        this.smallDescription = transferDetailResponse.getSmallDescription();
        this.phoneNumber = transferDetailResponse.getPhoneNumber();

        Date transferTime;
        try {
            // A missing date unboxes the null Long and throws NullPointerException; the catch
            // below handles it, leaving transactionDate null.
            transferTime = new Date(transferDetailResponse.getTransactionDate());
            // The pattern gives the day of month, the short month name, then 12-hour time with an
            // AM/PM marker and no year, in the device's default time zone and locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM, h:mm a");
            transactionDate = simpleDateFormat.format(transferTime);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        this.metadata = null;
    }

}
