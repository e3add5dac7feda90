/*
 * Gson request body for the balance query, carrying only the user id.
 */
package com.norledex.mycash.retrofit.balance.Model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BalanceUpdateRequest {
	@SerializedName("userId")
	private int userId;
}
