/*
 * Wraps a reply envelope whose Response key carries a NonceResponse alongside Status, Success and
 * Message. These keys are capitalised, unlike those inside NonceResponse, so each SerializedName
 * string must match the server exactly.
 */
package com.lorlavan.coremodule.ResponseModel.Integrity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateNonceResponse {
    /**
     * Bound to the key Response, not nonceResponse, and exposed through getResponse and
     * setResponse. It is null if the envelope has no Response key.
     */
    @SerializedName("Response")
    @Expose
    private NonceResponse nonceResponse;
    @SerializedName("Status")
    @Expose
    private Integer status;
    @SerializedName("Success")
    @Expose
    private Boolean success;
    @SerializedName("Message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public NonceResponse getResponse() {
        return nonceResponse;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(NonceResponse nonceResponse) {
        this.nonceResponse = nonceResponse;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
