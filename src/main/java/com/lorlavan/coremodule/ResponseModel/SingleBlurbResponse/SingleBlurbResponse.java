/*
 * Wraps the response for a single blurb: the blurb object plus the endpoint, message and status
 * fields that Gson reads from the same JSON body.
 */
package com.lorlavan.coremodule.ResponseModel.SingleBlurbResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;

public class SingleBlurbResponse {

    /**
     * Null when the JSON has no "blurb" key, so check it before use even if a status was returned.
     */
    @SerializedName("blurb")
    @Expose
    private Blurb blurb;
    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A boxed Integer, so an absent status reads as null and unboxing it throws a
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

    public void setStatus(Integer status) {
        this.status = status;
    }

}
