/*
 * Models one direct share as Gson reads it: ids, flags, times and the provider are kept as given,
 * along with a nested PostData object and an analytics value of no fixed shape. The accessors do
 * no conversion, so every time field stays a string, and every boxed field is null when its key is
 * absent.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DirectShare {
    /**
     * Filled from the JSON key _id. Because the field is a String, an id sent as a number is read
     * as its text.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Typed Object, so Gson picks the Java type from the JSON: an object becomes a Map, an array a
     * List, a number a Double and a string a String. Callers must check the type before casting.
     */
    @SerializedName("currentAnalytics")
    @Expose
    private Object currentAnalytics;
    @SerializedName("externalPostId")
    @Expose
    private String externalPostId;
    @SerializedName("isDirectShareOnly")
    @Expose
    private Boolean isDirectShareOnly;
    @SerializedName("isWebShare")
    @Expose
    private Boolean isWebShare;
    @SerializedName("nextAnalyticsPickTime")
    @Expose
    private String nextAnalyticsPickTime;
    @SerializedName("postData")
    @Expose
    private PostData postData;
    @SerializedName("postedTime")
    @Expose
    private String postedTime;
    @SerializedName("provider")
    @Expose
    private String provider;
    /**
     * An Integer, so a value with a fraction such as 1.5 fails the parse; it is null when absent.
     */
    @SerializedName("statusType")
    @Expose
    private Integer statusType;

    public String getId() {
        return id;
    }

    public Object getCurrentAnalytics() {
        return currentAnalytics;
    }

    public String getExternalPostId() {
        return externalPostId;
    }

    public Boolean getIsDirectShareOnly() {
        return isDirectShareOnly;
    }

    public Boolean getIsWebShare() {
        return isWebShare;
    }

    public String getNextAnalyticsPickTime() {
        return nextAnalyticsPickTime;
    }

    public PostData getPostData() {
        return postData;
    }

    public String getPostedTime() {
        return postedTime;
    }

    public String getProvider() {
        return provider;
    }

    public Integer getStatusType() {
        return statusType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCurrentAnalytics(Object currentAnalytics) {
        this.currentAnalytics = currentAnalytics;
    }

    public void setExternalPostId(String externalPostId) {
        this.externalPostId = externalPostId;
    }

    public void setIsDirectShareOnly(Boolean isDirectShareOnly) {
        this.isDirectShareOnly = isDirectShareOnly;
    }

    public void setIsWebShare(Boolean isWebShare) {
        this.isWebShare = isWebShare;
    }

    public void setNextAnalyticsPickTime(String nextAnalyticsPickTime) {
        this.nextAnalyticsPickTime = nextAnalyticsPickTime;
    }

    public void setPostData(PostData postData) {
        this.postData = postData;
    }

    public void setPostedTime(String postedTime) {
        this.postedTime = postedTime;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setStatusType(Integer statusType) {
        this.statusType = statusType;
    }
}
