/*
 * Top-level Gson model of the analytics reply. Besides status, message and apiEndpoint it carries
 * startDate and endDate as raw strings. refinedAnalytics nests TotalEngagements, which holds
 * per-network Facebook, LinkedIn and Twitter counters, and TotalShares, which holds share counts
 * per destination. Gson fills the whole tree from the JSON, so any nested object is null when its
 * key is absent.
 */
package com.lorlavan.coremodule.ResponseModel.Analytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnalyticsResponse {

    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;
    /**
     * Kept as the string the server sent; no date parsing happens here, so any format handling
     * belongs to the caller.
     */
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("refinedAnalytics")
    @Expose
    private RefinedAnalytics refinedAnalytics;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMessage() {
        return message;
    }

    public RefinedAnalytics getRefinedAnalytics() {
        return refinedAnalytics;
    }

    public String getStartDate() {
        return startDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setApiEndpoint(String apiEndpoint) {
        this.apiEndpoint = apiEndpoint;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRefinedAnalytics(RefinedAnalytics refinedAnalytics) {
        this.refinedAnalytics = refinedAnalytics;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
