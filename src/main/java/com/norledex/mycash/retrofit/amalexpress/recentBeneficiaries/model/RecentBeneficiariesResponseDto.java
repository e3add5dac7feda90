/*
 * Gson target for the beneficiaries reply; Lombok @Data supplies accessors, and unannotated fields
 * map by their Java names.
 */
package com.norledex.mycash.retrofit.amalexpress.recentBeneficiaries.model;

import com.norledex.mycash.retrofit.amalexpress.getCustomer.model.AmalExpressCustomerDetail;

import java.util.List;

import lombok.Data;

@Data
public class RecentBeneficiariesResponseDto {

    private String status;

    private List<AmalExpressCustomerDetail> beneficiaryAccounts;

}
