/*
 * Holds the fields Gson reads for a conversion entry. It matches the click entry, except that a
 * UtmModel read from the key utmModel takes the place of the url object.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;

public class ConversionProperties {

    @SerializedName("blurb")
    @Expose
    private Blurb blurb;
    /**
     * A primitive boolean, so a missing or null key yields false, never null.
     */
    @SerializedName("isDirectShare")
    @Expose
    private boolean isDirectShare;
    /**
     * Integer points accept 5 but fail the parse on 2.5; a missing key leaves null, so unboxing
     * needs a null check.
     */
    @SerializedName("points")
    @Expose
    private Integer points;
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("userId")
    @Expose
    private Integer userId;

    /**
     * Null when the key is absent, and getUtmModel then returns null.
     */
    @SerializedName("utmModel")
    @Expose
    private UtmModel utmModel;

    public Blurb getBlurb() {
        return blurb;
    }

    public boolean getIsDirectShare() {
        return isDirectShare;
    }

    public Integer getPoints() {
        return points;
    }

    public String getProvider() {
        return provider;
    }

    public Integer getUserId() {
        return userId;
    }

    public UtmModel getUtmModel() {
        return utmModel;
    }

    public void setBlurb(Blurb blurb) {
        this.blurb = blurb;
    }

    public void setIsDirectShare(boolean isDirectShare) {
        this.isDirectShare = isDirectShare;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUtmModel(UtmModel utmModel) {
        this.utmModel = utmModel;
    }
}
