/*
 * Wraps a schedule reply as Gson decodes it: a status code, a message, the endpoint text, a Blurb
 * and a nested Schedule object. The accessors only read and write these fields and check nothing.
 */
package com.lorlavan.coremodule.ResponseModel.ShareBlurb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;

public class ScheduleResponse {

    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;
    @SerializedName("blurb")
    @Expose
    private Blurb blurb;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Here the key "schedule" is decoded as a full Schedule object, while ShareBlurbResponse reads
     * the same key as a String, so a reply must be parsed with the class whose type matches its
     * JSON shape.
     */
    @SerializedName("schedule")
    @Expose
    private Schedule schedule;
    /**
     * status is boxed and stays null when the key is absent, so unboxing it straight to int throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public Blurb getBlurb() {
        return blurb;
    }

    public String getMessage() {
        return message;
    }

    public Schedule getSchedule() {
        return schedule;
    }

    public Integer getStatus() {
        return status;
    }

    public void setApiEndpoint(String apiEndpoint) {
        this.apiEndpoint = apiEndpoint;
    }

    public void setBlurb(Blurb blurb) {
        this.blurb = blurb;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSchedule(Schedule schedule) {
        this.schedule = schedule;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
