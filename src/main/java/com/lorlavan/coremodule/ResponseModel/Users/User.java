/*
 * Describes one user entry as Gson reads it: display name, picture URL, a list of provider
 * strings, rank, team name, a total count and a numeric user id, each bound to the JSON key in its
 * annotation. Every field has a reference type and no default, so any key the payload omits leaves
 * null, and the numeric getters must be null-checked before unboxing.
 */
package com.lorlavan.coremodule.ResponseModel.Users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User {

    @SerializedName("displayName")
    @Expose
    private String displayName;

    @SerializedName("pictureUrl")
    @Expose
    private String pictureUrl;

    @SerializedName("providers")
    @Expose
    private List<String> providers = null;

    @SerializedName("rank")
    @Expose
    private Integer rank;

    @SerializedName("teamName")
    @Expose
    private String teamName;

    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;

    @SerializedName("userId")
    @Expose
    private Integer userId;

    public String getDisplayName() {
        return displayName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public List<String> getProviders() {
        return providers;
    }

    public Integer getRank() {
        return rank;
    }

    public String getTeamName() {
        return teamName;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setProviders(List<String> providers) {
        this.providers = providers;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
