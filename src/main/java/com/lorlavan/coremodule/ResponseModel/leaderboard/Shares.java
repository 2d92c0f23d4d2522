/*
 * Holds share counts per network plus a total as plain Integer values, each read by Gson from its
 * annotated key. In Engagements the facebook, linkedIn and twitter keys hold nested objects, while
 * here the same keys hold single numbers, so the two classes cannot be used for the same JSON.
 */
package com.lorlavan.coremodule.ResponseModel.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Shares implements Serializable {

    @SerializedName("facebook")
    @Expose
    private Integer facebook;

    @SerializedName("linkedIn")
    @Expose
    private Integer linkedIn;

    @SerializedName("total")
    @Expose
    private Integer total;

    @SerializedName("twitter")
    @Expose
    private Integer twitter;

    public Integer getFacebook() {
        return facebook;
    }

    public Integer getLinkedIn() {
        return linkedIn;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getTwitter() {
        return twitter;
    }

    public void setFacebook(Integer facebook) {
        this.facebook = facebook;
    }

    public void setLinkedIn(Integer linkedIn) {
        this.linkedIn = linkedIn;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTwitter(Integer twitter) {
        this.twitter = twitter;
    }
}
