/*
 * Gson model holding one engagement object per network, read from the facebook, linkedIn and
 * twitter keys; a network missing from the JSON makes its getter return null, so callers should
 * check each one before reading its counts.
 */
package com.lorlavan.coremodule.ResponseModel.Analytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalEngagements {

    @SerializedName("facebook")
    @Expose
    private Facebook facebook;
    @SerializedName("linkedIn")
    @Expose
    private LinkedIn linkedIn;
    @SerializedName("twitter")
    @Expose
    private Twitter twitter;

    public Facebook getFacebook() {
        return facebook;
    }

    public LinkedIn getLinkedIn() {
        return linkedIn;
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

    public void setTwitter(Twitter twitter) {
        this.twitter = twitter;
    }

}
