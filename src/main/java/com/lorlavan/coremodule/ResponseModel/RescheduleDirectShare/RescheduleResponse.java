/*
 * Carries a reply that bundles a message, a numeric status, an endpoint string and one nested
 * ScheduleList object, all decoded by Gson from the matching JSON keys.
 */
package com.lorlavan.coremodule.ResponseModel.RescheduleDirectShare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.ResponseModel.ScheduleList.ScheduleList;

public class RescheduleResponse {
    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson decodes the nested JSON object under the schedule key into a ScheduleList, using that
     * class's own field mappings. A missing or null key leaves this field null, so callers need to
     * check it before use.
     */
    @SerializedName("schedule")
    @Expose
    private ScheduleList schedule;
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public String getMessage() {
        return message;
    }

    public ScheduleList getSchedule() {
        return schedule;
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

    public void setSchedule(ScheduleList schedule) {
        this.schedule = schedule;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
