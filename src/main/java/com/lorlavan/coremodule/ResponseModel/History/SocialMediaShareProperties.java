/*
 * Maps one share history entry from JSON through Gson, pairing the shared user post with
 * analytics, points and the status returned for the post. Unlike the engagement model,
 * isDirectShare and scheduledPost are primitive booleans. A missing or null key therefore leaves
 * them false instead of null, and serializing always writes both keys.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialMediaShareProperties {

    @SerializedName("granularAnalytics")
    @Expose
    private GranularAnalytics granularAnalytics;
    /**
     * Because this is a primitive boolean, an absent key reads as false, so a payload that omits
     * the key cannot be told apart from an explicit false.
     */
    @SerializedName("isDirectShare")
    @Expose
    private boolean isDirectShare;
    @SerializedName("points")
    @Expose
    private Double points;
    @SerializedName("provider")
    @Expose
    private String provider;
    /**
     * Exposed through isScheduledPost() rather than a get-prefixed getter, with the same false
     * default when the key is missing.
     */
    @SerializedName("scheduledPost")
    @Expose
    private boolean scheduledPost;
    /**
     * Nested object holding the post data, null when the payload has no socialMediaStatus key.
     */
    @SerializedName("socialMediaStatus")
    @Expose
    private SocialMediaStatus socialMediaStatus;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("userPost")
    @Expose
    private UserPost userPost;

    public GranularAnalytics getGranularAnalytics() {
        return granularAnalytics;
    }

    public boolean getIsDirectShare() {
        return isDirectShare;
    }

    public Double getPoints() {
        return points;
    }

    public String getProvider() {
        return provider;
    }

    public SocialMediaStatus getSocialMediaStatus() {
        return socialMediaStatus;
    }

    public Integer getUserId() {
        return userId;
    }

    public UserPost getUserPost() {
        return userPost;
    }

    public boolean isScheduledPost() {
        return scheduledPost;
    }

    public void setGranularAnalytics(GranularAnalytics granularAnalytics) {
        this.granularAnalytics = granularAnalytics;
    }

    public void setIsDirectShare(boolean isDirectShare) {
        this.isDirectShare = isDirectShare;
    }

    public void setPoints(Double points) {
        this.points = points;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setScheduledPost(boolean scheduledPost) {
        this.scheduledPost = scheduledPost;
    }

    public void setSocialMediaStatus(SocialMediaStatus socialMediaStatus) {
        this.socialMediaStatus = socialMediaStatus;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserPost(UserPost userPost) {
        this.userPost = userPost;
    }

}
