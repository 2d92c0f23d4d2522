/*
 * Holds one team entry of the badge data as Gson reads it: two ids, a title, three Boolean flags
 * and a description whose JSON type is left open. Every field is a reference type, so each getter
 * can return null when its key is absent.
 */
package com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Team {

    @SerializedName("badgeId")
    @Expose
    private Integer badgeId;
    /**
     * Because this is typed Object, Gson picks the runtime type from the JSON. A string becomes a
     * String, a number becomes a Double (12 gives 12.0), an object becomes a Map and an array
     * becomes a List, so callers need an instanceof check before casting.
     */
    @SerializedName("description")
    @Expose
    private Object description;
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    @SerializedName("isDefault")
    @Expose
    private Boolean isDefault;
    @SerializedName("selected")
    @Expose
    private Boolean selected;
    @SerializedName("teamId")
    @Expose
    private Integer teamId;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     * No args constructor for use in serialization
     *
     */
    public Team() {
    }

    public Integer getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(Integer badgeId) {
        this.badgeId = badgeId;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
