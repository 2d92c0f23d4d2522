/*
 * Carries the sinceId cursor from the previous key of a paging block, kept as a string and null
 * when the key is absent.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Previous {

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
