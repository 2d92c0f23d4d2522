package com.lorlavan.coremodule.ResponseModel.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Per-network share counts as bare Integers, unlike Engagements, which nests an object per
 * network. Any count can be null when its key is absent; none defaults to 0.
 */
public class Shares implements Serializable {

    @SerializedName("facebook")
    @Expose
    private Integer facebook;
    @SerializedName("linkedIn")
    @Expose
    private Integer linkedIn;
    /**
     * Read from the JSON and not summed here from facebook, linkedIn and twitter.
     */
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("twitter")
    @Expose
    private Integer twitter;

    /**
     * @return The facebook
     */
    public Integer getFacebook() {
        return facebook;
    }

    /**
     * @param facebook The facebook
     */
    public void setFacebook(Integer facebook) {
        this.facebook = facebook;
    }

    /**
     * @return The linkedIn
     */
    public Integer getLinkedIn() {
        return linkedIn;
    }

    /**
     * @param linkedIn The linkedIn
     */
    public void setLinkedIn(Integer linkedIn) {
        this.linkedIn = linkedIn;
    }

    /**
     * @return The total
     */
    public Integer getTotal() {
        return total;
    }

    /**
     * @param total The total
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * @return The twitter
     */
    public Integer getTwitter() {
        return twitter;
    }

    /**
     * @param twitter The twitter
     */
    public void setTwitter(Integer twitter) {
        this.twitter = twitter;
    }

}
