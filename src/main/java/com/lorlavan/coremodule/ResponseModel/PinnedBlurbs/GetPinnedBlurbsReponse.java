/*
 * Gson fills status, message and a list of blurbs; only the list has a getter, and it is null, not
 * empty, when the blurbs key is absent.
 */
package com.lorlavan.coremodule.ResponseModel.PinnedBlurbs;

import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the pinned blurbs call.
 */
public class GetPinnedBlurbsReponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("blurbs")
    @Expose
    private List<Blurb> blurbs;

    public List<Blurb> getBlurbs() {
        return blurbs;
    }
}
