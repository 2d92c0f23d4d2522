/*
 * Gson model for the "next" side of a Paging object: a sinceId and sinceDate pair, both kept as
 * the raw strings from the JSON and null when a key is absent.
 */
package com.lorlavan.coremodule.ResponseModel.Blurb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Next {

    @SerializedName("sinceId")
    @Expose
    private String sinceId;
    @SerializedName("sinceDate")
    @Expose
    private String sinceDate;

    public String getSinceDate() {
        return sinceDate;
    }

    public String getSinceId() {
        return sinceId;
    }

    public void setSinceDate(String sinceDate) {
        this.sinceDate = sinceDate;
    }

    public void setSinceId(String sinceId) {
        this.sinceId = sinceId;
    }
}
