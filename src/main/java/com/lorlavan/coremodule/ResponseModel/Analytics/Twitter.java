/*
 * Gson model of the Twitter block inside TotalEngagements. It holds Twitter's own counts, tweets,
 * retweets and favorites, beside the clicks, connections and conversions also found in Facebook
 * and LinkedIn, with points fields paired to several of them. Every field is a boxed Integer left
 * null when its key is absent, and no field is derived from another.
 */
package com.lorlavan.coremodule.ResponseModel.Analytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Twitter {

    @SerializedName("clicks")
    @Expose
    private Integer clicks;
    @SerializedName("clicksPoints")
    @Expose
    private Integer clicksPoints;
    @SerializedName("connections")
    @Expose
    private Integer connections;
    @SerializedName("conversions")
    @Expose
    private Integer conversions;
    @SerializedName("conversionsPoints")
    @Expose
    private Integer conversionsPoints;
    @SerializedName("favorites")
    @Expose
    private Integer favorites;
    @SerializedName("favoritesPoints")
    @Expose
    private Integer favoritesPoints;
    @SerializedName("points")
    @Expose
    private Integer points;
    /**
     * Key casing differs between reTweetPoints and retweets; Gson compares keys exactly, so both
     * strings must stay as written for the values to be filled.
     */
    @SerializedName("reTweetPoints")
    @Expose
    private Integer reTweetPoints;
    @SerializedName("retweets")
    @Expose
    private Integer retweets;
    /**
     * sharePoints has no shares count beside it in this class; it is read like any other key and
     * may be null.
     */
    @SerializedName("sharePoints")
    @Expose
    private Integer sharePoints;
    /**
     * total and points are stored as sent; this class sets no relation between them or the other
     * counts.
     */
    @SerializedName("total")
    @Expose
    private Integer total;
    /**
     * tweets has no matching points key in this class.
     */
    @SerializedName("tweets")
    @Expose
    private Integer tweets;

    public Integer getClicks() {
        return clicks;
    }

    public Integer getClicksPoints() {
        return clicksPoints;
    }

    public Integer getConnections() {
        return connections;
    }

    public Integer getConversions() {
        return conversions;
    }

    public Integer getConversionsPoints() {
        return conversionsPoints;
    }

    public Integer getFavorites() {
        return favorites;
    }

    public Integer getFavoritesPoints() {
        return favoritesPoints;
    }

    public Integer getPoints() {
        return points;
    }

    public Integer getReTweetPoints() {
        return reTweetPoints;
    }

    public Integer getRetweets() {
        return retweets;
    }

    public Integer getSharePoints() {
        return sharePoints;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getTweets() {
        return tweets;
    }

    /**
     * Setters only store the value; Gson fills fields by reflection, so these serve code that
     * builds or edits an instance by hand.
     */
    public void setClicks(Integer clicks) {
        this.clicks = clicks;
    }

    public void setClicksPoints(Integer clicksPoints) {
        this.clicksPoints = clicksPoints;
    }

    public void setConnections(Integer connections) {
        this.connections = connections;
    }

    public void setConversions(Integer conversions) {
        this.conversions = conversions;
    }

    public void setConversionsPoints(Integer conversionsPoints) {
        this.conversionsPoints = conversionsPoints;
    }

    public void setFavorites(Integer favorites) {
        this.favorites = favorites;
    }

    public void setFavoritesPoints(Integer favoritesPoints) {
        this.favoritesPoints = favoritesPoints;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setReTweetPoints(Integer reTweetPoints) {
        this.reTweetPoints = reTweetPoints;
    }

    public void setRetweets(Integer retweets) {
        this.retweets = retweets;
    }

    public void setSharePoints(Integer sharePoints) {
        this.sharePoints = sharePoints;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTweets(Integer tweets) {
        this.tweets = tweets;
    }

}
