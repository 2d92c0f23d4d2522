/*
 * Holds one analytics snapshot tied to a blurb as Gson reads it: engagement counts, a provider, a
 * user id and two date strings. It has the same count fields as the direct share analytics but is
 * keyed by blurbId and has no Object-typed fields, so every value arrives with a fixed type.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GranularAnalytics {
    /**
     * Mapped from the JSON key _id; a numeric id there is read as its text.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * analyticsDate and date stay as raw strings, with no parsing or time zone handling here.
     */
    @SerializedName("analyticsDate")
    @Expose
    private String analyticsDate;
    @SerializedName("blurbId")
    @Expose
    private Integer blurbId;
    /**
     * The count fields use int parsing: 7 parses, while 7.5 or anything over 2147483647 fails the
     * parse for the whole response. An absent count is null, not zero, so totals must skip or
     * default nulls before unboxing.
     */
    @SerializedName("commentCount")
    @Expose
    private Integer commentCount;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("favoriteCount")
    @Expose
    private Integer favoriteCount;
    @SerializedName("likeCount")
    @Expose
    private Integer likeCount;
    /**
     * Provider is a free string, and no set of allowed values is checked here.
     */
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("retweetCount")
    @Expose
    private Integer retweetCount;
    @SerializedName("shareCount")
    @Expose
    private Integer shareCount;
    @SerializedName("totalReach")
    @Expose
    private Integer totalReach;
    @SerializedName("userId")
    @Expose
    private Integer userId;

    public String getId() {
        return id;
    }

    public String getAnalyticsDate() {
        return analyticsDate;
    }

    public Integer getBlurbId() {
        return blurbId;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getDate() {
        return date;
    }

    public Integer getFavoriteCount() {
        return favoriteCount;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public String getProvider() {
        return provider;
    }

    public Integer getRetweetCount() {
        return retweetCount;
    }

    public Integer getShareCount() {
        return shareCount;
    }

    public Integer getTotalReach() {
        return totalReach;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAnalyticsDate(String analyticsDate) {
        this.analyticsDate = analyticsDate;
    }

    public void setBlurbId(Integer blurbId) {
        this.blurbId = blurbId;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFavoriteCount(Integer favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setRetweetCount(Integer retweetCount) {
        this.retweetCount = retweetCount;
    }

    public void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public void setTotalReach(Integer totalReach) {
        this.totalReach = totalReach;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
