/*
 * Retrofit declaration of the JSON POST that fetches a short agent profile; CallAgentInfo builds
 * this call and handles its result.
 */
package com.norledex.mycash.retrofit.agentinfo;

import com.norledex.mycash.retrofit.agentinfo.model.AgentInfo;
import com.norledex.mycash.retrofit.agentinfo.model.AgentInfoRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AgentInfoApiInterface {

    @Headers("Content-Type: application/json")
    @POST("/user/get-agent-short-info")
    Call<AgentInfo> getAgentInfo(@Body AgentInfoRequest agentInfoRequest);
}
