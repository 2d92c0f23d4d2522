/*
 * Represents the timezone object inside a TimezoneResponse, with Gson filling the offset, names,
 * id, daylight-saving flag and the list of AdjustmentRule entries from their annotated JSON keys.
 * The fields are capitalized while the setter parameters are not, so the setters can assign
 * without this because the two names differ by case. Only the adjustment-rule list has a default,
 * and every other field stays null until Gson or a setter fills it.
 */
package com.lorlavan.coremodule.ResponseModel.Timezone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Timezone {

    @SerializedName("AdjustmentRules")
    @Expose
    private List<AdjustmentRule> adjustmentRules = new ArrayList<>();

    @SerializedName("BaseUtcOffset")
    @Expose
    private String BaseUtcOffset;

    @SerializedName("DaylightName")
    @Expose
    private String DaylightName;

    @SerializedName("DisplayName")
    @Expose
    private String DisplayName;

    @SerializedName("Id")
    @Expose
    private String Id;

    @SerializedName("StandardName")
    @Expose
    private String StandardName;

    @SerializedName("SupportsDaylightSavingTime")
    @Expose
    private Boolean SupportsDaylightSavingTime;

    public List<AdjustmentRule> getAdjustmentRules() {
        // Returns the stored list itself, so changes a caller makes to it show up in this object.
        return adjustmentRules;
    }

    public String getBaseUtcOffset() {
        return BaseUtcOffset;
    }

    public String getDaylightName() {
        return DaylightName;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public String getId() {
        return Id;
    }

    public String getStandardName() {
        return StandardName;
    }

    public Boolean getSupportsDaylightSavingTime() {
        return SupportsDaylightSavingTime;
    }

    public void setAdjustmentRules(List<AdjustmentRule> adjustmentRules) {
        this.adjustmentRules = adjustmentRules;
    }

    public void setBaseUtcOffset(String baseUtcOffset) {
        BaseUtcOffset = baseUtcOffset;
    }

    public void setDaylightName(String daylightName) {
        DaylightName = daylightName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setStandardName(String standardName) {
        StandardName = standardName;
    }

    public void setSupportsDaylightSavingTime(Boolean supportsDaylightSavingTime) {
        SupportsDaylightSavingTime = supportsDaylightSavingTime;
    }
}
