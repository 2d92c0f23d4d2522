/*
 * Holds one team-blurb row tying a user, a team and a title to a userTeamBlurbId, with all fields
 * bound to JSON keys for Gson.
 */
package com.lorlavan.coremodule.ResponseModel.TeamBlurb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserTeamBlurbView {
    @SerializedName("teamId")
    @Expose
    private Integer teamId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("userId")
    @Expose

    private Integer userId;

    /**
     * A boxed Boolean, so an absent key leaves null rather than false.
     */
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;

    /**
     * A separate key from teamId and userId; nothing here checks that the ids agree with each
     * other.
     */
    @SerializedName("userTeamBlurbId")
    @Expose
    private Integer userTeamBlurbId;

    public Boolean getIsArchived() {
        return isArchived;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getUserTeamBlurbId() {
        return userTeamBlurbId;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserTeamBlurbId(Integer userTeamBlurbId) {
        this.userTeamBlurbId = userTeamBlurbId;
    }

}
