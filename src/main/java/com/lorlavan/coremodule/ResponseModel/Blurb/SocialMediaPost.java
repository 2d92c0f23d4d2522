/*
 * Gson model for one entry of a blurb's "socialMeadiaPost" array, recording a provider, whether it
 * was posted, and two time strings. It implements Serializable because Blurb keeps a list of these
 * and serializes it with the blurb.
 */
package com.lorlavan.coremodule.ResponseModel.Blurb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SocialMediaPost  implements Serializable {

    @SerializedName("provider")
    @Expose
    private String provider;
    /**
     * Boxed; null when absent, so check before unboxing.
     */
    @SerializedName("posted")
    @Expose
    private Boolean posted;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * Kept apart from time; both are raw strings, neither compared nor parsed here.
     */
    @SerializedName("scheduledTime")
    @Expose
    private String scheduledTime;

    public Boolean getPosted() {
        return posted;
    }

    public String getProvider() {
        return provider;
    }

    public String getScheduledTime() {
        return scheduledTime;
    }

    public String getTime() {
        return time;
    }

    public void setPosted(Boolean posted) {
        this.posted = posted;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setScheduledTime(String scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
