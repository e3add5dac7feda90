/*
 * Gson target for the balance reply; balance stays null if the reply has no balance field.
 */
package com.norledex.mycash.retrofit.balance.Model;

import com.google.gson.annotations.SerializedName;

import org.joda.money.BigMoney;

public class UpdatedBalance {
	@SerializedName("balance")
	public BigMoney balance;

	public BigMoney getBalance() {
		return balance;
	}
}
