/*
 * Holds one provider's redirect settings as three strings, which Gson fills from the JSON keys
 * "provider", "redirectUrl" and "state" by writing the fields directly, not through the setters.
 */
package com.lorlavan.coremodule.ResponseModel.AppSettings.RedirectUriModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Facebook {
    /**
     * If any of the three keys is missing from the JSON, its field stays null, so each getter may
     * return null.
     */
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("redirectUrl")
    @Expose
    private String redirectUrl;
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
