/*
 * Gson target holding only the status string of a PIN change reply.
 */
package com.norledex.mycash.retrofit.changepin.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ChangePinResponseBody {
	@SerializedName("status")
	private String status;
}
