/*
 * Carries the result of a URL-preview request, with Gson binding the endpoint, message, status, an
 * exception object and a BlurbPreviewModel to their JSON keys. The Java field blurbPreview is fed
 * from the JSON key blurb, so the accessor names and the wire name differ: renaming the field
 * leaves the key unchanged, while editing the annotation changes which key is read.
 */
package com.lorlavan.coremodule.ResponseModel.UrlPreview;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.model.BlurbPreviewModel;

public class UrlPreviewModel {

    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;

    @SerializedName("blurb")
    @Expose
    private BlurbPreviewModel blurbPreview;

    @SerializedName("exception")
    @Expose
    private Exception exception;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Boxed Integer, null when the status key is absent, so it must be checked before it is
     * compared as an int.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public BlurbPreviewModel getBlurbPreview() {
        return blurbPreview;
    }

    public Exception getException() {
        return exception;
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

    public void setBlurbPreview(BlurbPreviewModel blurbPreview) {
        this.blurbPreview = blurbPreview;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
