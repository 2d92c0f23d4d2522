/*
 * Holds one adjustment-rule entry of a timezone payload, filled by Gson: each field is bound to
 * the JSON key in its @SerializedName, and the two nested objects carry the start and end
 * transitions. Offsets and dates stay as the raw strings the JSON supplies and are not parsed
 * here, so callers must read their format themselves. The getters and setters only store and
 * return references, and any key absent from the JSON leaves its field null.
 */
package com.lorlavan.coremodule.ResponseModel.Timezone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdjustmentRule {

    @SerializedName("BaseUtcOffsetDelta")
    @Expose
    private String baseUtcOffsetDelta;

    @SerializedName("DateEnd")
    @Expose
    private String dateEnd;

    @SerializedName("DateStart")
    @Expose
    private String dateStart;

    @SerializedName("DaylightDelta")
    @Expose
    private String daylightDelta;

    @SerializedName("DaylightTransitionEnd")
    @Expose
    private DaylightTransitionEnd daylightTransitionEnd;

    @SerializedName("DaylightTransitionStart")
    @Expose
    private DaylightTransitionStart daylightTransitionStart;

    public String getBaseUtcOffsetDelta() {
        return baseUtcOffsetDelta;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getDaylightDelta() {
        return daylightDelta;
    }

    public DaylightTransitionEnd getDaylightTransitionEnd() {
        return daylightTransitionEnd;
    }

    public DaylightTransitionStart getDaylightTransitionStart() {
        return daylightTransitionStart;
    }

    public void setBaseUtcOffsetDelta(String baseUtcOffsetDelta) {
        this.baseUtcOffsetDelta = baseUtcOffsetDelta;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setDaylightDelta(String daylightDelta) {
        this.daylightDelta = daylightDelta;
    }

    public void setDaylightTransitionEnd(DaylightTransitionEnd daylightTransitionEnd) {
        this.daylightTransitionEnd = daylightTransitionEnd;
    }

    public void setDaylightTransitionStart(DaylightTransitionStart daylightTransitionStart) {
        this.daylightTransitionStart = daylightTransitionStart;
    }
}
