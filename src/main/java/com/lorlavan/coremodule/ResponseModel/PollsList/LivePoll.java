package com.lorlavan.coremodule.ResponseModel.PollsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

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

    /**
     * The question and its options, which the poll screens show and vote on.
     */
    @SerializedName("question")
    @Expose
    private String question;

    @SerializedName("options")
    @Expose
    private List<PollOption> options;

    public int getPollId() {
        return pollId;
    }

    public int getOptCount() {
        return optCount;
    }

    public boolean getEnableSummary() {
        return enableSummary;
    }

    public String getQuestion() {
        return question;
    }

    public List<PollOption> getOptions() {
        return options;
    }
}
