/*
 * Wraps a list of Reward entries with a message, a numeric status and two point totals, all read
 * by Gson from the JSON keys named on each field.
 */
package com.lorlavan.coremodule.ResponseModel.Rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RewardsResponse {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Declared as a primitive int, unlike the Integer fields, so an absent or null key leaves it
     * at 0. Callers cannot tell that case from a real zero, and userPoints behaves the same way.
     */
    @SerializedName("rewardPoints")
    @Expose
    private int rewardPoints;
    /**
     * Starts as an empty list, so a missing key still yields a usable list. An explicit JSON null
     * sets it to null.
     */
    @SerializedName("rewards")
    @Expose
    private List<Reward> rewards = new ArrayList<Reward>();
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("userPoints")
    @Expose
    private int userPoints;

    public String getMessage() {
        return message;
    }

    public int getRewardPoints() {
        return rewardPoints;
    }

    public List<Reward> getRewards() {
        return rewards;
    }

    public Integer getStatus() {
        return status;
    }

    public int getUserPoints() {
        return userPoints;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRewardPoints(int rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserPoints(int userPoints) {
        this.userPoints = userPoints;
    }
}
