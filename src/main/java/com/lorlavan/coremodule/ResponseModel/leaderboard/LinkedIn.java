/*
 * Holds LinkedIn engagement counts for comments, likes, shares and a total, read by Gson from the
 * annotated keys and nested in Engagements next to the Facebook and Twitter objects. Its fields
 * match those of Facebook one for one, yet the types are distinct, so code that handles both must
 * handle each type separately.
 */
package com.lorlavan.coremodule.ResponseModel.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LinkedIn implements Serializable {

    @SerializedName("comments")
    @Expose
    private Integer comments;

    @SerializedName("likes")
    @Expose
    private Integer likes;

    @SerializedName("shares")
    @Expose
    private Integer shares;

    @SerializedName("total")
    @Expose
    private Integer total;

    public Integer getComments() {
        return comments;
    }

    public Integer getLikes() {
        return likes;
    }

    public Integer getShares() {
        return shares;
    }

    public Integer getTotal() {
        return total;
    }

    public void setComments(Integer comments) {
        this.comments = comments;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public void setShares(Integer shares) {
        this.shares = shares;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
