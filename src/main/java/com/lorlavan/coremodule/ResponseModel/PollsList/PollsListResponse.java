package com.lorlavan.coremodule.ResponseModel.PollsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of polls/livePolls and of a vote: the polls open now.
 */
public class PollsListResponse {

    @SerializedName("livePolls")
    @Expose
    private List<LivePoll> livePolls;

    public List<LivePoll> getLivePolls() {
        return livePolls;
    }
}
