/*
 * Maps one suggested-user registration entry from JSON through Gson. Its fields and JSON keys
 * match the approval entry one for one, so both parse the same payload shape.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedUserRegistrationProperties {

    @SerializedName("points")
    @Expose
    private Integer points;
    @SerializedName("suggestedUser")
    @Expose
    private SuggestedUser suggestedUser;
    /**
     * userId sits at the entry level, separate from the ids inside the nested SuggestedUser.
     */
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
