/*
 * Gson model for an earned-badges reply, reading the "userbadges" array into Userbadge objects
 * shared with the available-badges models; the list stays null when the key is absent.
 */
package com.lorlavan.coremodule.ResponseModel.Badges.EarnedBadges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges.Userbadge;

import java.util.List;

public class EarnedBadgesResponse {

    @SerializedName("userbadges")
    @Expose
    private List<Userbadge> userbadges = null;

    public List<Userbadge> getUserbadges() {
        return userbadges;
    }

    public void setUserbadges(List<Userbadge> userbadges) {
        this.userbadges = userbadges;
    }
}
