/*
 * Holds the parsed body of a reply that carries a status code, a message, an endpoint string and a
 * nested ScheduleSettings object. Gson fills the fields directly by their JSON keys, so the
 * accessors play no part in parsing. Any key missing from the JSON leaves its field null.
 */
package com.lorlavan.coremodule.ResponseModel.InstantShare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstantShareGetResponse {
    @SerializedName("scheduleSettings")
    @Expose
    private ScheduleSettings scheduleSettings;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;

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
     * Returns the object Gson read from the scheduleSettings key; the name of this accessor has no
     * effect on which key is read.
     */
    public ScheduleSettings getinstantShareSettings() {
        return this.scheduleSettings;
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

    public void setinstantShareSettings(ScheduleSettings scheduleSettings) {
        this.scheduleSettings = scheduleSettings;
    }
}
