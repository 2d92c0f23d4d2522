/*
 * Maps one engagement history entry from JSON through Gson, with direct-share data, analytics and
 * the user post nested as their own model objects. Every field is a boxed type, so a key missing
 * from the payload reads back as null rather than false or zero. Callers must null-check before
 * unboxing. Setters only assign and do no validation.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialMediaEngagementsProperties {


    @SerializedName("directShare")
    @Expose
    private DirectShare directShare;
    @SerializedName("directShareAnalytics")
    @Expose
    private DirectShareAnalytics directShareAnalytics;
    @SerializedName("granularAnalytics")
    @Expose
    private GranularAnalytics granularAnalytics;
    /**
     * isDirectShare is a Boolean here, so an absent key gives null, and unboxing it in a condition
     * such as if (getIsDirectShare()) throws NullPointerException.
     */
    @SerializedName("isDirectShare")
    @Expose
    private Boolean isDirectShare;
    /**
     * points is read as a double, so a whole-number award of 5 reads back as 5.0.
     */
    @SerializedName("points")
    @Expose
    private Double points;
    @SerializedName("provider")
    @Expose
    private String provider;
    /**
     * userId is parsed as a JSON integer, and a fractional value such as 12.5 makes Gson fail the
     * whole parse.
     */
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("userPost")
    @Expose
    private UserPost userPost;

    public DirectShare getDirectShare() {
        return directShare;
    }

    public DirectShareAnalytics getDirectShareAnalytics() {
        return directShareAnalytics;
    }

    public GranularAnalytics getGranularAnalytics() {
        return granularAnalytics;
    }

    public Boolean getIsDirectShare() {
        return isDirectShare;
    }

    public Double getPoints() {
        return points;
    }

    public String getProvider() {
        return provider;
    }

    public Integer getUserId() {
        return userId;
    }

    public UserPost getUserPost() {
        return userPost;
    }

    public void setDirectShare(DirectShare directShare) {
        this.directShare = directShare;
    }

    public void setDirectShareAnalytics(DirectShareAnalytics directShareAnalytics) {
        this.directShareAnalytics = directShareAnalytics;
    }

    public void setGranularAnalytics(GranularAnalytics granularAnalytics) {
        this.granularAnalytics = granularAnalytics;
    }

    public void setIsDirectShare(Boolean isDirectShare) {
        this.isDirectShare = isDirectShare;
    }

    public void setPoints(Double points) {
        this.points = points;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserPost(UserPost userPost) {
        this.userPost = userPost;
    }

}
