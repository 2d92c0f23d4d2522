package com.lorlavan.coremodule.ResponseModel.PollsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A poll that is open for votes.
 */
public class LivePoll {

    @SerializedName("pollId")
    @Expose
    private int pollId;

    @SerializedName("optCount")
    @Expose
    private int optCount;

    @SerializedName("enableSummary")
    @Expose
    private boolean enableSummary;

    public int getPollId() {
        return pollId;
    }

    public int getOptCount() {
        return optCount;
    }

    public boolean getEnableSummary() {
        return enableSummary;
    }
}
