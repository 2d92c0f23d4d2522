/*
 * Top-level badge response holding two lists, which Gson reads from the JSON arrays "userbadges"
 * and "data". The element types Userbadge and Datum carry the fields of each entry.
 */
package com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AvailableBadgesResponse {

    /**
     * The explicit null initializer matches the default value. An absent key leaves null, not an
     * empty list, so callers should check before iterating.
     */
    @SerializedName("userbadges")
    @Expose
    private List<Userbadge> userbadges = null;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    /**
     * No args constructor for use in serialization
     *
     */
    public AvailableBadgesResponse() {
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public List<Userbadge> getUserbadges() {
        return userbadges;
    }

    public void setUserbadges(List<Userbadge> userbadges) {
        this.userbadges = userbadges;
    }

}
