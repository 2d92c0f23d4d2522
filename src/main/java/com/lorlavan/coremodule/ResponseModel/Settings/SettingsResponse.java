/*
 * Top-level object that Gson builds from a settings reply. It holds the status code, a message, an
 * endpoint string and the Settings payload, each matched to its JSON key.
 */
package com.lorlavan.coremodule.ResponseModel.Settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsResponse {

    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("settings")
    @Expose
    private Settings settings;

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public String getMessage() {
        return message;
    }

    public Settings getSettings() {
        return settings;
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

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Declared after the accessors, but Gson matches by key, not by position. getStatus can return
     * null, so unboxing it to int without a check throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status = null;
}
