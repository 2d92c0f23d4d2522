/*
 * Leaderboard entry that Gson fills from the JSON keys score, imageUrl and name. rank has no
 * annotation, so Gson maps it by its field name, or setRank sets it.
 */
package com.lorlavan.coremodule.model;

import com.google.gson.annotations.SerializedName;

/**
 * POJO that holds my Leaderboard details
 */
public class LeaderboardModel {

    /**
     * The JSON key score lands in the engagement field and is kept as a String, not a number.
     */
    @SerializedName("score")
    private String engagement;
    @SerializedName("imageUrl")
    private String imageURL;
    @SerializedName("name")
    private String name;
    private int rank;

    public String getEngagement() {
        return engagement;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getName() {
        return name;
    }

    public int getRank() {
        return rank;
    }

    public void setEngagement(String engagement) {
        this.engagement = engagement;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
