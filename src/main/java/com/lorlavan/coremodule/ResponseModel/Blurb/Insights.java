/*
 * Gson model for a blurb's share and read totals, kept Serializable so a Blurb holding it can be
 * serialized. Both counts are boxed Integers, null when the JSON omits them, so unboxing into int
 * needs a null check.
 */
package com.lorlavan.coremodule.ResponseModel.Blurb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Insights implements Serializable {

    @SerializedName("totalShares")
    @Expose
    private Integer totalShares;
    @SerializedName("totalReads")
    @Expose
    private Integer totalReads;

    public Integer getTotalReads() {
        return totalReads;
    }

    public Integer getTotalShares() {
        return totalShares;
    }

    public void setTotalReads(Integer totalReads) {
        this.totalReads = totalReads;
    }

    public void setTotalShares(Integer totalShares) {
        this.totalShares = totalShares;
    }
}
