/*
 * Gson model for the "previous" side of a Paging object, the same sinceId and sinceDate pair as
 * Next but a separate type, so values cannot be assigned between them without copying.
 */
package com.lorlavan.coremodule.ResponseModel.Blurb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Previous {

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
