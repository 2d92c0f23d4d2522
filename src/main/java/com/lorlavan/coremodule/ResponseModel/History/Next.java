/*
 * Holds the sinceId key of a paging object as a String, so a numeric value is read as its text and
 * returned unchanged.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Next {
    @SerializedName("sinceId")
    @Expose
    private String sinceId;

    public String getSinceId() {
        return sinceId;
    }

    public void setSinceId(String sinceId) {
        this.sinceId = sinceId;
    }
}
