/*
 * Holds one social-media posting entry for a shared blurb, mapped by Gson from the
 * "socialMeadiaPost" list of ShareByEmailBlurb.
 */
package com.lorlavan.coremodule.ResponseModel.ShareByEmail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareByEmailSocialMediaPost {

    /**
     * A boxed Boolean, so it is null when the key is absent.
     */
    @SerializedName("posted")
    @Expose
    private Boolean posted;
    @SerializedName("provider")
    @Expose
    private String provider;
    /**
     * Both times stay as raw strings and are never parsed or compared here.
     */
    @SerializedName("scheduledTime")
    @Expose
    private String scheduledTime;
    @SerializedName("time")
    @Expose
    private String time;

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
