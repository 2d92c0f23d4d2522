/*
 * Describes one badge criterion as Gson reads it from JSON: two integer ids, an archived flag, a
 * qualification requirement, a timeframe and a type string. All of these use boxed or reference
 * types, so absent keys stay null.
 */
package com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Criteria {

    /**
     * Compare these boxed Integer ids with equals(). Outside the cached range of -128 to 127, ==
     * compares references, so two ids that both equal 200 can compare as unequal.
     */
    @SerializedName("badgeCriteriaId")
    @Expose
    private Integer badgeCriteriaId;
    @SerializedName("badgeId")
    @Expose
    private Integer badgeId;
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    /**
     * If this key holds a fractional number or one outside the int range, Gson fails the whole
     * parse with a JsonSyntaxException rather than truncating it.
     */
    @SerializedName("qualificationRequirement")
    @Expose
    private Integer qualificationRequirement;
    @SerializedName("timeframe")
    @Expose
    private Integer timeframe;
    /**
     * This is a free-form string with no enum mapping, so any value the JSON holds passes through
     * unchanged.
     */
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * No args constructor for use in serialization
     *
     */
    public Criteria() {
    }

    public Integer getBadgeCriteriaId() {
        return badgeCriteriaId;
    }

    public void setBadgeCriteriaId(Integer badgeCriteriaId) {
        this.badgeCriteriaId = badgeCriteriaId;
    }

    public Integer getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(Integer badgeId) {
        this.badgeId = badgeId;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public Integer getQualificationRequirement() {
        return qualificationRequirement;
    }

    public void setQualificationRequirement(Integer qualificationRequirement) {
        this.qualificationRequirement = qualificationRequirement;
    }

    public Integer getTimeframe() {
        return timeframe;
    }

    public void setTimeframe(Integer timeframe) {
        this.timeframe = timeframe;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
