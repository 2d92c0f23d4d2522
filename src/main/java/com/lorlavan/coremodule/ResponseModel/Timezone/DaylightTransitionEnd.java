/*
 * Maps the end-transition object nested in an AdjustmentRule, with Gson binding each field to the
 * capitalized JSON key named in its annotation. Its fields are the same as those of
 * DaylightTransitionStart, yet the two are separate types, so a change to one shape must be
 * repeated in the other. Boxed types are used throughout, so an absent key reads back as null
 * rather than zero or false, and callers that unbox getDay or getIsFixedDateRule must check for
 * null first.
 */
package com.lorlavan.coremodule.ResponseModel.Timezone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DaylightTransitionEnd {

    @SerializedName("Day")
    @Expose
    private Integer day;

    @SerializedName("DayOfWeek")
    @Expose
    private Integer dayOfWeek;

    @SerializedName("IsFixedDateRule")
    @Expose
    private Boolean isFixedDateRule;

    @SerializedName("Month")
    @Expose
    private Integer month;

    @SerializedName("TimeOfDay")
    @Expose
    private String timeOfDay;

    @SerializedName("Week")
    @Expose
    private Integer week;

    public Integer getDay() {
        return day;
    }

    public Integer getDayOfWeek() {
        return dayOfWeek;
    }

    public Boolean getIsFixedDateRule() {
        return isFixedDateRule;
    }

    public Integer getMonth() {
        return month;
    }

    public String getTimeOfDay() {
        return timeOfDay;
    }

    public Integer getWeek() {
        return week;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setDayOfWeek(Integer dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setIsFixedDateRule(Boolean isFixedDateRule) {
        this.isFixedDateRule = isFixedDateRule;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setTimeOfDay(String timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }
}
