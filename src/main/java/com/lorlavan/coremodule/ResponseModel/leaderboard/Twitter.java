/*
 * Holds Twitter engagement counts, favorites, retweets and a total, read by Gson from the
 * annotated keys and nested in Engagements. It has none of the comments, likes or shares fields
 * that Facebook and LinkedIn have, so code that combines the networks cannot treat the three types
 * alike.
 */
package com.lorlavan.coremodule.ResponseModel.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Twitter implements Serializable {

    @SerializedName("favorites")
    @Expose
    private Integer favorites;

    @SerializedName("retweets")
    @Expose
    private Integer retweets;

    @SerializedName("total")
    @Expose
    private Integer total;

    public Integer getFavorites() {
        return favorites;
    }

    public Integer getRetweets() {
        return retweets;
    }

    public Integer getTotal() {
        return total;
    }

    public void setFavorites(Integer favorites) {
        this.favorites = favorites;
    }

    public void setRetweets(Integer retweets) {
        this.retweets = retweets;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
