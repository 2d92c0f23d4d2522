/*
 * Gson model that groups the two analytics sections of AnalyticsResponse: totalEngagements, with
 * per-network engagement objects, and totalShares, with share counts per destination; either is
 * null when the reply omits its key.
 */
package com.lorlavan.coremodule.ResponseModel.Analytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefinedAnalytics {

    @SerializedName("totalEngagements")
    @Expose
    private TotalEngagements totalEngagements;
    @SerializedName("totalShares")
    @Expose
    private TotalShares totalShares;

    public TotalEngagements getTotalEngagements() {
        return totalEngagements;
    }

    public TotalShares getTotalShares() {
        return totalShares;
    }

    public void setTotalEngagements(TotalEngagements totalEngagements) {
        this.totalEngagements = totalEngagements;
    }

    public void setTotalShares(TotalShares totalShares) {
        this.totalShares = totalShares;
    }

}
