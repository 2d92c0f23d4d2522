package com.lorlavan.coremodule.ResponseModel.PollsList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One answer of a LivePoll, with the votes it has so far.
 */
public class PollOption {

    @SerializedName("optionId")
    @Expose
    private int optionId;

    @SerializedName("option")
    @Expose
    private String option;

    @SerializedName("voteCount")
    @Expose
    private int voteCount;

    public int getOptionId() {
        return optionId;
    }

    public String getOption() {
        return option;
    }

    public int getVoteCount() {
        return voteCount;
    }
}
