/*
 * Wraps a whole schedule-list response. Gson maps the top-level apiEndpoint, message, schedules
 * and status keys onto these fields and turns each element of the schedules array into a
 * ScheduleList.
 */
package com.lorlavan.coremodule.ResponseModel.ScheduleList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ScheduleListResponse {

    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as an empty list, so a response with no schedules key still gives an empty list. A
     * JSON null or setSchedules(null) replaces it with null, and getSchedules returns this same
     * list rather than a copy.
     */
    @SerializedName("schedules")
    @Expose
    private List<ScheduleList> schedules = new ArrayList<ScheduleList>();
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public String getMessage() {
        return message;
    }

    public List<ScheduleList> getSchedules() {
        return schedules;
    }

    public Integer getStatus() {
        return status;
    }

    public void setApiEndpoint(String apiEndpoint) {
        this.apiEndpoint = apiEndpoint;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSchedules(List<ScheduleList> schedules) {
        this.schedules = schedules;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
