/*
 * Gson model of one AdminTeam entry in AdminListResponse's list: display name, team name, user id
 * and image URL, read from the matching JSON keys.
 */
package com.lorlavan.coremodule.ResponseModel.AdminList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdminTeam {

    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("teamName")
    @Expose
    private String teamName;
    /**
     * Boxed Integer, so a reply without userId leaves it null rather than 0; unboxing it to int
     * without a check throws NullPointerException.
     */
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("userImageUrl")
    @Expose
    private String userImageUrl;

    public String getDisplayName() {
        return displayName;
    }

    public String getTeamName() {
        return teamName;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

}
