/*
 * Gson fills status, message, the bookmarked blurb and a content string from the keys given in
 * @SerializedName; the blurb is parsed as a whole nested Blurb object.
 */
package com.lorlavan.coremodule.ResponseModel.Others;

import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the bookmark call, with the blurb as the server now holds it.
 */
public class FavouriteBlurbResponse {

    /**
     * Boxed, so a missing status key gives null instead of 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("blurb")
    @Expose
    private Blurb blurb;

    @SerializedName("content")
    @Expose
    private String content;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Blurb getBlurb() {
        return blurb;
    }

    public String getContent() {
        return content;
    }
}
