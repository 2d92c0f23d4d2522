/*
 * Holds the decoded body of an app-intent reply: a list of Provider entries plus an endpoint
 * string, a message and a numeric status, each bound by @SerializedName to the same-named JSON key
 * and read or replaced through plain accessors.
 */
package com.lorlavan.coremodule.ResponseModel.AppIntent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppIntentResponse {

    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null, not empty, when the JSON has no providers key, so callers must null-check before
     * iterating.
     */
    @SerializedName("providers")
    @Expose
    private List<Provider> providers = null;
    /**
     * Boxed Integer, so an absent status reads as null, and unboxing that into an int throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public String getMessage() {
        return message;
    }

    public List<Provider> getProviders() {
        return providers;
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

    public void setProviders(List<Provider> providers) {
        this.providers = providers;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
