/*
 * Holds the fields Gson reads for a click entry, with a nested Blurb and a nested UrlModel; the
 * accessors only read and write the fields.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;

public class ClickProperties {

    @SerializedName("blurb")
    @Expose
    private Blurb blurb;
    /**
     * A primitive boolean, unlike the boxed fields: a missing key or an explicit JSON null leaves
     * it false, so it is never null.
     */
    @SerializedName("isDirectShare")
    @Expose
    private boolean isDirectShare;
    /**
     * An Integer, so Gson accepts a whole number such as 5 but fails the parse on a fraction such
     * as 2.5; the Double points fields accept both.
     */
    @SerializedName("points")
    @Expose
    private Integer points;
    @SerializedName("provider")
    @Expose
    private String provider;
    /**
     * Read from the JSON key url, not urlModel, so the annotation and not the field name sets the
     * mapping.
     */
    @SerializedName("url")
    @Expose
    private UrlModel urlModel;
    @SerializedName("userId")
    @Expose
    private Integer userId;

    public Blurb getBlurb() {
        return blurb;
    }

    public boolean getIsDirectShare() {
        return isDirectShare;
    }

    public Integer getPoints() {
        return points;
    }

    public String getProvider() {return provider;}

    public UrlModel getUrlModel() {
        return urlModel;
    }

    public Integer getUserId() {
        return userId;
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

    public void setUrlModel(UrlModel urlModel) {
        this.urlModel = urlModel;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
