/*
 * Holds the Twitter counts inside Engagements: favorites, retweets and a total, each read by Gson
 * from the matching JSON key and returned unchanged by the accessors.
 */
package com.lorlavan.coremodule.ResponseModel.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TwitterEngagement implements Serializable {

    @SerializedName("favorites")
    @Expose
    private Integer favorites;
    @SerializedName("retweets")
    @Expose
    private Integer retweets;
    /**
     * Stored as received. Favorites and retweets are not added together here, so total may differ
     * from their sum, and any of the three is null when its key is missing.
     */
    @SerializedName("total")
    @Expose
    private Integer total;

    /**
     *
     * @return
     * The favorites
     */
    public Integer getFavorites() {
        return favorites;
    }

    /**
     *
     * @param favorites
     * The favorites
     */
    public void setFavorites(Integer favorites) {
        this.favorites = favorites;
    }

    /**
     *
     * @return
     * The retweets
     */
    public Integer getRetweets() {
        return retweets;
    }

    /**
     *
     * @param retweets
     * The retweets
     */
    public void setRetweets(Integer retweets) {
        this.retweets = retweets;
    }

    /**
     *
     * @return
     * The total
     */
    public Integer getTotal() {
        return total;
    }

    /**
     *
     * @param total
     * The total
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

}
