/*
 * Maps one suggested-user approval entry from JSON through Gson, linking a user id and its points
 * to the nested SuggestedUser record.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedUserApprovalProperties {

    /**
     * points is an Integer here, unlike the Double points of the blurb and social entries, so a
     * fractional value such as 2.5 makes parsing fail.
     */
    @SerializedName("points")
    @Expose
    private Integer points;
    @SerializedName("suggestedUser")
    @Expose
    private SuggestedUser suggestedUser;
    @SerializedName("userId")
    @Expose
    private Integer userId;

    public Integer getPoints() {
        return points;
    }

    public SuggestedUser getSuggestedUser() {
        return suggestedUser;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setSuggestedUser(SuggestedUser suggestedUser) {
        this.suggestedUser = suggestedUser;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
