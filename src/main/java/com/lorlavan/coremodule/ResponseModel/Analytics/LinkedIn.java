/*
 * Gson model of the LinkedIn block inside TotalEngagements, with the same count and points keys as
 * Facebook except reshares and resharePoints. Every field is a boxed Integer left null when the
 * JSON omits its key, and nothing here derives one value from another.
 */
package com.lorlavan.coremodule.ResponseModel.Analytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LinkedIn {

    @SerializedName("clicks")
    @Expose
    private Integer clicks;
    @SerializedName("clicksPoints")
    @Expose
    private Integer clicksPoints;
    @SerializedName("commentPoints")
    @Expose
    private Integer commentPoints;
    @SerializedName("comments")
    @Expose
    private Integer comments;
    /**
     * connections stands beside the engagement counts with no points partner, unlike clicks,
     * comments, conversions, likes and shares.
     */
    @SerializedName("connections")
    @Expose
    private Integer connections;
    @SerializedName("conversions")
    @Expose
    private Integer conversions;
    @SerializedName("conversionsPoints")
    @Expose
    private Integer conversionsPoints;
    /**
     * The key is likePoints while the count is likes, and commentPoints goes with comments, so a
     * points key does not always repeat the count key plus Points; copy key strings exactly when
     * adding a field.
     */
    @SerializedName("likePoints")
    @Expose
    private Integer likePoints;
    @SerializedName("likes")
    @Expose
    private Integer likes;
    @SerializedName("points")
    @Expose
    private Integer points;
    @SerializedName("sharePoints")
    @Expose
    private Integer sharePoints;
    @SerializedName("shares")
    @Expose
    private Integer shares;
    @SerializedName("total")
    @Expose
    private Integer total;

    public Integer getClicks() {
        return clicks;
    }

    public Integer getClicksPoints() {
        return clicksPoints;
    }

    public Integer getCommentPoints() {
        return commentPoints;
    }

    public Integer getComments() {
        return comments;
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

    public Integer getLikePoints() {
        return likePoints;
    }

    public Integer getLikes() {
        return likes;
    }

    /**
     * Returns null rather than 0 when the key was absent; auto-unboxing the result into an int
     * throws NullPointerException.
     */
    public Integer getPoints() {
        return points;
    }

    public Integer getSharePoints() {
        return sharePoints;
    }

    public Integer getShares() {
        return shares;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * Setters assign the field only; a later Gson serialization writes the new values under the
     * same keys named in the annotations.
     */
    public void setClicks(Integer clicks) {
        this.clicks = clicks;
    }

    public void setClicksPoints(Integer clicksPoints) {
        this.clicksPoints = clicksPoints;
    }

    public void setCommentPoints(Integer commentPoints) {
        this.commentPoints = commentPoints;
    }

    public void setComments(Integer comments) {
        this.comments = comments;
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

    public void setLikePoints(Integer likePoints) {
        this.likePoints = likePoints;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setSharePoints(Integer sharePoints) {
        this.sharePoints = sharePoints;
    }

    public void setShares(Integer shares) {
        this.shares = shares;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

}
