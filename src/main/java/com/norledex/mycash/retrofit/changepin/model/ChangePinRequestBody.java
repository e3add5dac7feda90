/*
 * Gson request body pairing the user id with the current and new PIN codes; Lombok supplies the
 * builder, all-args constructor and accessors.
 */
package com.norledex.mycash.retrofit.changepin.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Data
@Builder
@AllArgsConstructor
public class ChangePinRequestBody {
	@SerializedName("userId")
	private int userId;
	@SerializedName("currentPincode")
	private String currentPincode;
	@SerializedName("newPincode")
	private String newPincode;
}
