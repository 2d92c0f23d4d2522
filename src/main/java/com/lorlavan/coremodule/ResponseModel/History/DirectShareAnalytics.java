/*
 * Holds one analytics snapshot for a direct share as Gson reads it: engagement counts, the ids
 * that link it to a share, a blurb and a user, plus date strings and two values of no fixed type.
 * Every accessor returns the stored value as is, and each boxed field stays null when the response
 * leaves out its key.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DirectShareAnalytics {
    /**
     * The _id key is a String while directShareId below is an Integer, so the two ids follow
     * different parse rules and cannot be compared directly.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * analyticsDate and date are kept as the raw JSON strings; nothing here parses or compares
     * them.
     */
    @SerializedName("analyticsDate")
    @Expose
    private String analyticsDate;
    /**
     * commentCount, favoriteCount, likeCount, retweetCount, shareCount and totalReach are read
     * with int rules: 12 parses, while 12.5 or a value above 2147483647 fails the whole parse. A
     * missing count is null, not 0, so any sum needs a null check.
     */
    @SerializedName("commentCount")
    @Expose
    private Integer commentCount;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("directShareId")
    @Expose
    private Integer directShareId;
    @SerializedName("favoriteCount")
    @Expose
    private Integer favoriteCount;
    @SerializedName("likeCount")
    @Expose
    private Integer likeCount;
    @SerializedName("postId")
    @Expose
    private String postId;
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("retweetCount")
    @Expose
    private Integer retweetCount;
    @SerializedName("shareCount")
    @Expose
    private Integer shareCount;
    @SerializedName("suggestedBlurbId")
    @Expose
    private Integer suggestedBlurbId;
    @SerializedName("totalReach")
    @Expose
    private Integer totalReach;
    /**
     * twitterHandle and twitterId are typed Object, so Gson decides their Java type from the JSON.
     * A string stays a String, but a number arrives as a Double, so an id sent as 1234 prints as
     * 1234.0; check the type before casting.
     */
    @SerializedName("twitterHandle")
    @Expose
    private Object twitterHandle;
    @SerializedName("twitterId")
    @Expose
    private Object twitterId;
    @SerializedName("userId")
    @Expose
    private Integer userId;

    public String getId() {
        return id;
    }

    public String getAnalyticsDate() {
        return analyticsDate;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public String getDate() {
        return date;
    }

    public Integer getDirectShareId() {
        return directShareId;
    }

    public Integer getFavoriteCount() {
        return favoriteCount;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public String getPostId() {
        return postId;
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

    public Integer getSuggestedBlurbId() {
        return suggestedBlurbId;
    }

    public Integer getTotalReach() {
        return totalReach;
    }

    public Object getTwitterHandle() {
        return twitterHandle;
    }

    public Object getTwitterId() {
        return twitterId;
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

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDirectShareId(Integer directShareId) {
        this.directShareId = directShareId;
    }

    public void setFavoriteCount(Integer favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setPostId(String postId) {
        this.postId = postId;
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

    public void setSuggestedBlurbId(Integer suggestedBlurbId) {
        this.suggestedBlurbId = suggestedBlurbId;
    }

    public void setTotalReach(Integer totalReach) {
        this.totalReach = totalReach;
    }

    public void setTwitterHandle(Object twitterHandle) {
        this.twitterHandle = twitterHandle;
    }

    public void setTwitterId(Object twitterId) {
        this.twitterId = twitterId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
