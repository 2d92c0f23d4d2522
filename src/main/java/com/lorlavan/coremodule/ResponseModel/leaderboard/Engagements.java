/*
 * Groups an engagement breakdown by network, holding a Facebook, a LinkedIn and a Twitter object
 * plus an overall total, each read by Gson from its annotated key. It implements Serializable, so
 * Java serialization of an instance also writes the three nested objects, whose classes in this
 * package implement Serializable as well.
 */
package com.lorlavan.coremodule.ResponseModel.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Engagements implements Serializable {

    @SerializedName("facebook")
    @Expose
    private Facebook facebook;

    @SerializedName("linkedIn")
    @Expose
    private LinkedIn linkedIn;

    /**
     * The total is stored as received; nothing here adds up the three network totals.
     */
    @SerializedName("total")
    @Expose
    private Integer total;

    @SerializedName("twitter")
    @Expose
    private Twitter twitter;

    public Facebook getFacebook() {
        return facebook;
    }

    public LinkedIn getLinkedIn() {
        return linkedIn;
    }

    public Integer getTotal() {
        return total;
    }

    public Twitter getTwitter() {
        return twitter;
    }

    public void setFacebook(Facebook facebook) {
        this.facebook = facebook;
    }

    public void setLinkedIn(LinkedIn linkedIn) {
        this.linkedIn = linkedIn;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTwitter(Twitter twitter) {
        this.twitter = twitter;
    }
}
