/*
 * Gson model of the admin list reply: status code, message, apiEndpoint string and a list of
 * AdminTeam entries, each field filled from the JSON key named in its SerializedName annotation.
 */
package com.lorlavan.coremodule.ResponseModel.AdminList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdminListResponse {

    @SerializedName("adminTeams")
    @Expose
    private List<AdminTeam> adminTeams = null;
    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;

    public List<AdminTeam> getAdminTeams() {
        return adminTeams;
    }

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAdminTeams(List<AdminTeam> adminTeams) {
        this.adminTeams = adminTeams;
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

}
