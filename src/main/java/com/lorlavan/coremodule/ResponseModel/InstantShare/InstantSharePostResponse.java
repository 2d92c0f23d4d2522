/*
 * Holds the parsed body of a reply with only a message, a status code and an endpoint string, the
 * same three keys as InstantShareGetResponse without the settings object. Fields are boxed types,
 * so a key absent from the JSON reads back as null, and unboxing status to int would then throw.
 */
package com.lorlavan.coremodule.ResponseModel.InstantShare;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InstantSharePostResponse {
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
