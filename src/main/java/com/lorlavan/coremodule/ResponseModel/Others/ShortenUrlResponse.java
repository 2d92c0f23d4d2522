/*
 * Gson fills the short-link answer from the keys given in @SerializedName: status and message
 * report the outcome and shortenUrl carries the link, each null when its key is absent.
 */
package com.lorlavan.coremodule.ResponseModel.Others;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the shorten call: the tracked link to share.
 */
public class ShortenUrlResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;

    @SerializedName("shortenUrl")
    @Expose
    private String shortenUrl;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getShortenUrl() {
        return shortenUrl;
    }
}
