/*
 * Maps a suggested user, the invitee nested in both the suggested-user approval and registration
 * entries, from JSON through Gson. It carries ids and names for the invitee, the invited account,
 * the role and the team, plus approval and selection flags. All are boxed types that read as null
 * when the key is absent. Setters only assign, and nothing links an id to its name.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedUser {

    /**
     * Raw string from the payload, never parsed here, and null whenever the key is absent.
     */
    @SerializedName("approvedDate")
    @Expose
    private String approvedDate;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * invitedUserId and inviteeId are read as two independent integers. Nothing here ties either
     * one to the other or to invitedUserName.
     */
    @SerializedName("invitedUserId")
    @Expose
    private Integer invitedUserId;
    @SerializedName("invitedUserName")
    @Expose
    private String invitedUserName;
    @SerializedName("inviteeId")
    @Expose
    private Integer inviteeId;
    /**
     * Boolean rather than boolean, so an absent key yields null, and unboxing it directly throws
     * NullPointerException.
     */
    @SerializedName("isApproved")
    @Expose
    private Boolean isApproved;
    /**
     * roleId and roleName arrive side by side, as do teamId and teamName below. Each pair is
     * stored as given, without cross-checking.
     */
    @SerializedName("roleId")
    @Expose
    private Integer roleId;
    @SerializedName("roleName")
    @Expose
    private String roleName;
    /**
     * selected is part of the serialized model, so with Gson's default settings it is written back
     * with the other fields when set. Null values are left out of the output unless the Gson
     * instance serializes nulls.
     */
    @SerializedName("selected")
    @Expose
    private Boolean selected;
    @SerializedName("suggestedUserId")
    @Expose
    private Integer suggestedUserId;
    @SerializedName("teamId")
    @Expose
    private Integer teamId;
    @SerializedName("teamName")
    @Expose
    private String teamName;

    public String getApprovedDate() {
        return approvedDate;
    }

    public String getComment() {
        return comment;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Integer getInvitedUserId() {
        return invitedUserId;
    }

    public String getInvitedUserName() {
        return invitedUserName;
    }

    public Integer getInviteeId() {
        return inviteeId;
    }

    public Boolean getIsApproved() {
        return isApproved;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public Boolean getSelected() {
        return selected;
    }

    public Integer getSuggestedUserId() {
        return suggestedUserId;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInvitedUserId(Integer invitedUserId) {
        this.invitedUserId = invitedUserId;
    }

    public void setInvitedUserName(String invitedUserName) {
        this.invitedUserName = invitedUserName;
    }

    public void setInviteeId(Integer inviteeId) {
        this.inviteeId = inviteeId;
    }

    public void setIsApproved(Boolean isApproved) {
        this.isApproved = isApproved;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setSuggestedUserId(Integer suggestedUserId) {
        this.suggestedUserId = suggestedUserId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

}
