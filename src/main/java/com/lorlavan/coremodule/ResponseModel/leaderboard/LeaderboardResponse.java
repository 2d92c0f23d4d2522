/*
 * Top-level leaderboard result: Gson fills status, message, endpoint string and the list of
 * TopAdvocate entries from the annotated keys. The list keeps whatever order the JSON array has,
 * and nothing here sorts it by rank or score.
 */
package com.lorlavan.coremodule.ResponseModel.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardResponse {

    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("topAdvocates")
    @Expose
    private List<TopAdvocate> topAdvocates = new ArrayList<>();

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public List<TopAdvocate> getTopAdvocates() {
        return topAdvocates;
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

    public void setTopAdvocates(List<TopAdvocate> topAdvocates) {
        this.topAdvocates = topAdvocates;
    }
}
