/*
 * Describes one badge as parsed from JSON: identifiers, text, dates, numeric codes, and nested
 * lists of criteria, teams, prerequisite badges and UserPoint counters. Gson builds it through the
 * no-args constructor and writes each field by reflection from its @SerializedName key. The
 * getters then return what was parsed, and the setters replace it. Keys absent from the payload
 * leave their fields null, including all four lists.
 */
package com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Userbadge {

    /**
     * No args constructor for use in serialization
     *
     */
    public Userbadge() {
    }

    @SerializedName("awarded")
    @Expose
    private Integer awarded;
    @SerializedName("badgeId")
    @Expose
    private Integer badgeId;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * startDate and endDate stay as raw strings. Nothing here parses or orders them, so a start
     * after the end goes undetected.
     */
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * isArchived is a boxed Boolean, so it is null rather than false when absent. An if test on
     * getIsArchived() then throws NullPointerException.
     */
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("offeredQuantity")
    @Expose
    private Integer offeredQuantity;
    @SerializedName("preQualifyingBadgeId")
    @Expose
    private Integer preQualifyingBadgeId;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("type")
    @Expose
    private Integer type;
    /**
     * Each list stays null unless its key is present, while an empty JSON array gives an empty
     * list. Callers must handle both before iterating.
     */
    @SerializedName("criterias")
    @Expose
    private List<Criteria> criterias = null;
    @SerializedName("teams")
    @Expose
    private List<Team> teams = null;
    @SerializedName("preBadges")
    @Expose
    private List<PreBadge> preBadges = null;
    /**
     * If the userPoint key holds a JSON object rather than an array, Gson throws instead of
     * parsing.
     */
    @SerializedName("userPoint")
    @Expose
    private List<UserPoint> userPoint = null;

    public Integer getAwarded() {
        return awarded;
    }

    public Integer getBadgeId() {
        return badgeId;
    }

    public List<Criteria> getCriterias() {
        return criterias;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public String getName() {
        return name;
    }

    public Integer getOfferedQuantity() {
        return offeredQuantity;
    }

    public List<PreBadge> getPreBadges() {
        return preBadges;
    }

    public Integer getPreQualifyingBadgeId() {
        return preQualifyingBadgeId;
    }

    public String getStartDate() {
        return startDate;
    }

    public Integer getStatus() {
        return status;
    }

    public List<Team> getTeams() {
        return teams;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Returns the field itself rather than a copy, so changes to the returned list show up in this
     * badge.
     */
    public List<UserPoint> getUserPoint() {
        return userPoint;
    }

    public void setAwarded(Integer awarded) {
        this.awarded = awarded;
    }

    public void setBadgeId(Integer badgeId) {
        this.badgeId = badgeId;
    }

    public void setCriterias(List<Criteria> criterias) {
        this.criterias = criterias;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfferedQuantity(Integer offeredQuantity) {
        this.offeredQuantity = offeredQuantity;
    }

    public void setPreBadges(List<PreBadge> preBadges) {
        this.preBadges = preBadges;
    }

    public void setPreQualifyingBadgeId(Integer preQualifyingBadgeId) {
        this.preQualifyingBadgeId = preQualifyingBadgeId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list are seen here.
     */
    public void setUserPoint(List<UserPoint> userPoint) {
        this.userPoint = userPoint;
    }

}
