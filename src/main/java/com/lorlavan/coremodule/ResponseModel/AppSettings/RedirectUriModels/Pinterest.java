/*
 * Maps a JSON object with "provider", "redirectUrl" and "state" string members onto fields of the
 * same names, just like the other redirect models here, so a change to the key set has to be made
 * in each class.
 */
package com.lorlavan.coremodule.ResponseModel.AppSettings.RedirectUriModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pinterest {
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("redirectUrl")
    @Expose
    private String redirectUrl;
    /**
     * Stays null when the JSON omits "state".
     */
    @SerializedName("state")
    @Expose
    private String state;

    public String getProvider() {
        return provider;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getState() {
        return state;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setState(String state) {
        this.state = state;
    }
}
