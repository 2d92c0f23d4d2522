/*
 * Holds the fields Gson reads for a continuous posting entry: a day count, points, a user id and
 * three dates. The accessors pass the values through untouched.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContinuousPostingProperties {
    /**
     * Read with int rules, so a value such as 3.5, or one above 2147483647, makes the parse fail.
     */
    @SerializedName("dayCount")
    @Expose
    private Integer dayCount;
    /**
     * endDate, postedDate and startDate stay as the raw strings from the JSON. Nothing here parses
     * them, so comparing or formatting them needs an explicit parse by the caller.
     */
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("points")
    @Expose
    private Double points;
    @SerializedName("postedDate")
    @Expose
    private String postedDate;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("userId")
    @Expose
    private Integer userId;

    public Integer getDayCount() {
        return dayCount;
    }

    public String getEndDate() {
        return endDate;
    }

    public Double getPoints() {
        return points;
    }

    public String getPostedDate() {
        return postedDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setDayCount(Integer dayCount) {
        this.dayCount = dayCount;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPoints(Double points) {
        this.points = points;
    }

    public void setPostedDate(String postedDate) {
        this.postedDate = postedDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
