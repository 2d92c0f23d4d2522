package com.lorlavan.coremodule.ResponseModel.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Same keys as FacebookEngagement but a separate type, so Engagements can hold both. A null count
 * means the key was absent, not that the count was zero.
 */
public class LinkedInEngagement implements Serializable {

    @SerializedName("comments")
    @Expose
    private Integer comments;
    @SerializedName("likes")
    @Expose
    private Integer likes;
    @SerializedName("shares")
    @Expose
    private Integer shares;
    /**
     * Copied from the response as is; it is not derived here from comments, likes and shares.
     */
    @SerializedName("total")
    @Expose
    private Integer total;

    /**
     * @return The comments
     */
    public Integer getComments() {
        return comments;
    }

    /**
     * @param comments The comments
     */
    public void setComments(Integer comments) {
        this.comments = comments;
    }

    /**
     * @return The likes
     */
    public Integer getLikes() {
        return likes;
    }

    /**
     * @param likes The likes
     */
    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    /**
     * @return The shares
     */
    public Integer getShares() {
        return shares;
    }

    /**
     * @param shares The shares
     */
    public void setShares(Integer shares) {
        this.shares = shares;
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

}
