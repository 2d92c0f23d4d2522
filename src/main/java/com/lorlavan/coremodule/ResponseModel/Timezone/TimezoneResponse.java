/*
 * Top-level result of a timezone request: Gson reads the status code, message, endpoint string and
 * nested Timezone object from the JSON keys named in the annotations. getTimezone returns null
 * when the payload had no timezone key, so callers must check it before reading the offset or the
 * rules.
 */
package com.lorlavan.coremodule.ResponseModel.Timezone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TimezoneResponse {

    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Boxed Integer, so an absent status reads as null, not zero.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("timezone")
    @Expose
    private Timezone timezone;

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public Timezone getTimezone() {
        return timezone;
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

    public void setTimezone(Timezone timezone) {
        this.timezone = timezone;
    }
}
