/*
 * Maps the start-transition object of an adjustment rule; Gson fills each field from the JSON key
 * given in its annotation, and AdjustmentRule holds one of these beside one DaylightTransitionEnd.
 */
package com.lorlavan.coremodule.ResponseModel.Timezone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DaylightTransitionStart {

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

    /**
     * TimeOfDay is kept as the raw JSON string; nothing in this class parses it into a time.
     */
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

    /**
     * Returns a Boolean that is null when the key was absent, so using it directly as an if
     * condition throws NullPointerException on unboxing.
     */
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
