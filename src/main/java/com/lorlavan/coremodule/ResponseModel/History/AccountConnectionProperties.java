/*
 * Holds the points, provider and userId that Gson reads for an account connection entry; the
 * accessors pass these values through unchanged.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountConnectionProperties {
    /**
     * A Double, so JSON values such as 5 or 2.5 both parse; a missing key leaves it null.
     */
    @SerializedName("points")
    @Expose
    private Double points;
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("userId")
    @Expose
    private Integer userId;

    public Double getPoints() {
        return points;
    }

    public String getProvider() {
        return provider;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setPoints(Double points) {
        this.points = points;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
