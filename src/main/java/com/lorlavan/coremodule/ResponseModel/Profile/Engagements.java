/*
 * Groups a profile's engagement counts for each network. Gson fills the three network objects and
 * an overall total from the JSON, and User exposes the result through getEngagements. It
 * implements Serializable, as do the three network types it holds, so the whole object graph can
 * go through Java serialization.
 */
package com.lorlavan.coremodule.ResponseModel.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Engagements implements Serializable {

    /**
     * The JSON key facebook maps to the field facebookEngagement, while the accessors follow the
     * key name, getFacebook and setFacebook.
     */
    @SerializedName("facebook")
    @Expose
    private FacebookEngagement facebookEngagement;
    @SerializedName("linkedIn")
    @Expose
    private LinkedInEngagement linkedInEngagement;
    /**
     * Stored as received: nothing here adds the per-network totals into it, so it can disagree
     * with them.
     */
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("twitter")
    @Expose
    private TwitterEngagement twitterEngagement;

    /**
     * @return The facebook
     */
    public FacebookEngagement getFacebook() {
        return facebookEngagement;
    }

    /**
     * @param facebookEngagement The facebook
     */
    public void setFacebook(FacebookEngagement facebookEngagement) {
        this.facebookEngagement = facebookEngagement;
    }

    /**
     * @return The linkedIn
     */
    public LinkedInEngagement getLinkedIn() {
        return linkedInEngagement;
    }

    /**
     * @param linkedInEngagement The linkedIn
     */
    public void setLinkedIn(LinkedInEngagement linkedInEngagement) {
        this.linkedInEngagement = linkedInEngagement;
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
    public TwitterEngagement getTwitter() {
        return twitterEngagement;
    }

    /**
     * @param twitterEngagement The twitter
     */
    public void setTwitter(TwitterEngagement twitterEngagement) {
        this.twitterEngagement = twitterEngagement;
    }

}
