/*
 * Holds one pre-qualifying badge entry as Gson parses it: an image URL string, a name and an
 * integer id. Each is null when its key is missing.
 */
package com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreBadge {

    /**
     * This is the raw string from the JSON with no URL parsing, so a malformed value only shows up
     * where it is used.
     */
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("preBadgeName")
    @Expose
    private String preBadgeName;
    @SerializedName("preQualifyingBadgeId")
    @Expose
    private Integer preQualifyingBadgeId;

    /**
     * No args constructor for use in serialization
     *
     */
    public PreBadge() {
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPreBadgeName() {
        return preBadgeName;
    }

    public void setPreBadgeName(String preBadgeName) {
        this.preBadgeName = preBadgeName;
    }

    public Integer getPreQualifyingBadgeId() {
        return preQualifyingBadgeId;
    }

    public void setPreQualifyingBadgeId(Integer preQualifyingBadgeId) {
        this.preQualifyingBadgeId = preQualifyingBadgeId;
    }

}
