/*
 * Gson model of the totalShares block in RefinedAnalytics: one Integer count per share
 * destination, from email and messengers to social networks and otherApps, plus a total. Each
 * value is read from the JSON key in its SerializedName and stays null when that key is missing.
 * Nothing in the class adds the counts up, so total is only what the server reported.
 */
package com.lorlavan.coremodule.ResponseModel.Analytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TotalShares {

    @SerializedName("email")
    @Expose
    private Integer email;
    @SerializedName("facebook")
    @Expose
    private Integer facebook;
    /**
     * Gson matches keys case-sensitively, so fbMessenger must keep its capital M to match the
     * JSON.
     */
    @SerializedName("fbMessenger")
    @Expose
    private Integer fbMessenger;
    /**
     * The keys googleplus and instgram are used exactly as spelled; changing the annotation
     * string, rather than just the field name, would stop these counts from being read.
     */
    @SerializedName("googleplus")
    @Expose
    private Integer googleplus;
    @SerializedName("instgram")
    @Expose
    private Integer instgram;
    /**
     * facebook, linkedIn and twitter here are plain share counts, separate from the nested objects
     * under the same key names in TotalEngagements.
     */
    @SerializedName("linkedIn")
    @Expose
    private Integer linkedIn;
    /**
     * otherApps is a single count with no breakdown in this class.
     */
    @SerializedName("otherApps")
    @Expose
    private Integer otherApps;
    @SerializedName("pinterest")
    @Expose
    private Integer pinterest;
    @SerializedName("skype")
    @Expose
    private Integer skype;
    @SerializedName("slack")
    @Expose
    private Integer slack;
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("tumblr")
    @Expose
    private Integer tumblr;
    @SerializedName("twitter")
    @Expose
    private Integer twitter;
    @SerializedName("whatsapp")
    @Expose
    private Integer whatsapp;
    @SerializedName("yammer")
    @Expose
    private Integer yammer;

    public Integer getEmail() {
        return email;
    }

    public Integer getFacebook() {
        return facebook;
    }

    public Integer getFbMessenger() {
        return fbMessenger;
    }

    public Integer getGoogleplus() {
        return googleplus;
    }

    public Integer getInstgram() {
        return instgram;
    }

    public Integer getLinkedIn() {
        return linkedIn;
    }

    public Integer getOtherApps() {
        return otherApps;
    }

    public Integer getPinterest() {
        return pinterest;
    }

    public Integer getSkype() {
        return skype;
    }

    public Integer getSlack() {
        return slack;
    }

    /**
     * May be null even when the other counts are present, since each key is read on its own; check
     * it before unboxing.
     */
    public Integer getTotal() {
        return total;
    }

    public Integer getTumblr() {
        return tumblr;
    }

    public Integer getTwitter() {
        return twitter;
    }

    public Integer getWhatsapp() {
        return whatsapp;
    }

    public Integer getYammer() {
        return yammer;
    }

    public void setEmail(Integer email) {
        this.email = email;
    }

    public void setFacebook(Integer facebook) {
        this.facebook = facebook;
    }

    public void setFbMessenger(Integer fbMessenger) {
        this.fbMessenger = fbMessenger;
    }

    public void setGoogleplus(Integer googleplus) {
        this.googleplus = googleplus;
    }

    public void setInstgram(Integer instgram) {
        this.instgram = instgram;
    }

    public void setLinkedIn(Integer linkedIn) {
        this.linkedIn = linkedIn;
    }

    public void setOtherApps(Integer otherApps) {
        this.otherApps = otherApps;
    }

    public void setPinterest(Integer pinterest) {
        this.pinterest = pinterest;
    }

    public void setSkype(Integer skype) {
        this.skype = skype;
    }

    public void setSlack(Integer slack) {
        this.slack = slack;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTumblr(Integer tumblr) {
        this.tumblr = tumblr;
    }

    public void setTwitter(Integer twitter) {
        this.twitter = twitter;
    }

    public void setWhatsapp(Integer whatsapp) {
        this.whatsapp = whatsapp;
    }

    public void setYammer(Integer yammer) {
        this.yammer = yammer;
    }

}
