/*
 * Describes one stored set of per-user sharing settings as nested inside InstantShareGetResponse:
 * identifiers, an on/off flag and an interval for each of two networks, and an archived flag. Gson
 * binds each field to the exact JSON key in its SerializedName, including the is prefix. A field
 * can therefore be renamed without effect, while changing a key string stops that value from being
 * read.
 */
package com.lorlavan.coremodule.ResponseModel.InstantShare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ScheduleSettings {
    @SerializedName("scheduleSettingId")
    @Expose
    private Integer scheduleSettingId;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    /**
     * Boolean rather than boolean, so a missing key gives null; test it with
     * Boolean.TRUE.equals(...) rather than unboxing it, which throws on null.
     */
    @SerializedName("isTwitterInstantShareOn")
    @Expose
    private Boolean isTwitterInstantShareOn;
    @SerializedName("isLinkedInInstantShareOn")
    @Expose
    private Boolean isLinkedInInstantShareOn;
    /**
     * Paired with isTwitterInstantShareOn. Gson reads a whole JSON number into this Integer and
     * fails on a fractional value such as 1.5.
     */
    @SerializedName("twitterScheduleInterval")
    @Expose
    private Integer twitterScheduleInterval;
    @SerializedName("linkedInScheduleInterval")
    @Expose
    private Integer linkedInScheduleInterval;
    /**
     * Stays null when the key is absent, which callers must treat apart from false.
     */
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;

    public Boolean getIsArchived() {
        return isArchived;
    }

    public Boolean getIsLinkedInInstantShareOn() {
        return isLinkedInInstantShareOn;
    }

    public Boolean getIsTwitterInstantShareOn() {
        return isTwitterInstantShareOn;
    }

    public Integer getLinkedInScheduleInterval() {
        return linkedInScheduleInterval;
    }

    public Integer getScheduleSettingId() {
        return scheduleSettingId;
    }

    public Integer getTwitterScheduleInterval() {
        return twitterScheduleInterval;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setIsLinkedInInstantShareOn(Boolean isLinkedInInstantShareOn) {
        this.isLinkedInInstantShareOn = isLinkedInInstantShareOn;
    }

    public void setIsTwitterInstantShareOn(Boolean isTwitterInstantShareOn) {
        this.isTwitterInstantShareOn = isTwitterInstantShareOn;
    }

    public void setLinkedInScheduleInterval(Integer linkedInScheduleInterval) {
        this.linkedInScheduleInterval = linkedInScheduleInterval;
    }

    public void setScheduleSettingId(Integer scheduleSettingId) {
        this.scheduleSettingId = scheduleSettingId;
    }

    public void setTwitterScheduleInterval(Integer twitterScheduleInterval) {
        this.twitterScheduleInterval = twitterScheduleInterval;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
