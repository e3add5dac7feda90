/*
 * Lombok-built request body; Gson serializes its private fields, and an unset agentId sends 0.
 */
package com.norledex.mycash.retrofit.agentinfo.model;

import com.google.gson.annotations.SerializedName;

import lombok.Builder;

@Builder
public class AgentInfoRequest {

    @SerializedName("agentAccountId")
    private String agentAccountId;
    @SerializedName("agentId")
    private int agentId;
}
