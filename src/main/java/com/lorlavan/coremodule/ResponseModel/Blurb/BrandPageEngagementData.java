/*
 * Gson model for the nested brandPageEngagementData object of a Blurb, holding a boxed like flag,
 * a provider name and a time string. It implements Serializable because Blurb serializes it as a
 * field.
 */
package com.lorlavan.coremodule.ResponseModel.Blurb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrandPageEngagementData implements Serializable {

    @SerializedName("isLiked")
    @Expose
    private Boolean isLiked;
    @SerializedName("provider")
    @Expose
    private String provider;
    /**
     * Raw time string; not parsed here.
     */
    @SerializedName("time")
    @Expose
    private String time;


    public Boolean getIsLiked() {
        return isLiked;
    }

    public String getProvider() {
        return provider;
    }

    public String getTime() {
        return time;
    }

    public void setIsLiked(Boolean isLiked) {
        this.isLiked = isLiked;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
