/*
 * Wraps a team-blurb response: the endpoint, message and status fields, plus a list of
 * UserTeamBlurbView rows that Gson fills from the "userTeamBlurbView" key.
 */
package com.lorlavan.coremodule.ResponseModel.TeamBlurb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamBlurbModel {

    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Stays null, not empty, when the key is missing, so callers must null-check before looping.
     */
    @SerializedName("userTeamBlurbView")
    @Expose
    private List<UserTeamBlurbView> userTeamBlurbView = null;

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Returns the held list reference itself; edits made through it change this object's list.
     */
    public List<UserTeamBlurbView> getUserTeamBlurbView() {
        return userTeamBlurbView;
    }

    public void setApiEndpoint(String apiEndpoint) {
        this.apiEndpoint = apiEndpoint;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Stores the caller's list reference as given, without copying it.
     */
    public void setUserTeamBlurbView(List<UserTeamBlurbView> userTeamBlurbView) {
        this.userTeamBlurbView = userTeamBlurbView;
    }

}
