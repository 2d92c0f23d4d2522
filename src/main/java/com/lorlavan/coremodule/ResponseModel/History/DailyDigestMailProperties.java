/*
 * Holds the points and userId that Gson reads for a daily digest mail entry. Points is a Double,
 * so both 5 and 2.5 parse, and either field is null when its key is missing.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DailyDigestMailProperties {
    @SerializedName("points")
    @Expose
    private Double points;
    @SerializedName("userId")
    @Expose
    private Integer userId;

    public Double getPoints() {
        return points;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setPoints(Double points) {
        this.points = points;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
