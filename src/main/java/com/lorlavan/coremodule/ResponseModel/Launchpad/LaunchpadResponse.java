/*
 * Gson fills the status, message, token and enterprise URL of the launchpad answer from the keys
 * given in @SerializedName; only getters are declared, so an instance is read-only once parsed.
 */
package com.lorlavan.coremodule.ResponseModel.Launchpad;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the launchpad token call: the link to open and the token it takes.
 */
public class LaunchpadResponse {

    /**
     * Boxed rather than int, so an answer without a status key leaves null, and a caller comparing
     * it must check for null first.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("enterpriseUrl")
    @Expose
    private String enterpriseUrl;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public String getEnterpriseUrl() {
        return enterpriseUrl;
    }
}
