/*
 * Sends the agent-info request asynchronously through the shared Retrofit client and maps the
 * outcome onto exactly one AgentInfoCallback method. Callers build an AgentInfoRequest and react
 * in the callback, since call returns before the response arrives.
 */
package com.norledex.mycash.retrofit.agentinfo.network;

import com.norledex.mycash.retrofit.ApiClient;
import com.norledex.mycash.retrofit.agentinfo.AgentInfoApiInterface;
import com.norledex.mycash.retrofit.agentinfo.model.AgentInfo;
import com.norledex.mycash.retrofit.agentinfo.model.AgentInfoRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CallAgentInfo {

    public static void call(AgentInfoRequest agentInfoRequest, final AgentInfoCallback agentInfoCallback){
        AgentInfoApiInterface apiService =
                ApiClient.getClient().create(AgentInfoApiInterface.class);

        Call<AgentInfo> agentInfoCall = apiService.getAgentInfo(agentInfoRequest);
        agentInfoCall.enqueue(new Callback<AgentInfo>() {
            @Override
            public void onResponse(Call<AgentInfo> call, Response<AgentInfo> response) {
                // A 200 with a body succeeds; any non-200 status, even a server error, is reported
                // as not found; a 200 with an empty body falls through to failed.
                if(response.body()!=null && response.code()==200){
                    agentInfoCallback.onAgentInfoSuccess(response.body());
                }else if(response.code()!=200){
                    agentInfoCallback.onAgentNotFound();
                }else{
                    agentInfoCallback.onAgentInfoFailed();
                }
            }

            @Override
            public void onFailure(Call<AgentInfo> call, Throwable t) {
                // Network errors and unparseable bodies land here as a generic failure.
                agentInfoCallback.onAgentInfoFailed();
            }
        });
    }

    public interface AgentInfoCallback {
        void onAgentInfoSuccess(AgentInfo agentInfo);
        void onAgentInfoFailed();
        void onAgentNotFound();
    }
}
