/*
 * Groups the two per-platform version objects of the version response. Gson parses the "android"
 * member into an AndroidVersionResponse and the "ios" member into an IOSVersionResponse, and
 * AppVersionResponse holds this object under its own "appVersion" key.
 */
package com.lorlavan.coremodule.ResponseModel.AppVersion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppPlatform {

    @SerializedName("android")
    @Expose
    private AndroidVersionResponse androidResponse;
    /**
     * Either platform field is null when its key is absent from the JSON.
     */
    @SerializedName("ios")
    @Expose
    private IOSVersionResponse iosResponse;

    /**
     * No args constructor for use in serialization
     *
     */
    public AppPlatform() {
    }

    public AndroidVersionResponse getAndroidResponse() {
        return androidResponse;
    }

    public void setAndroidResponse(AndroidVersionResponse androidResponse) {
        this.androidResponse = androidResponse;
    }

    public IOSVersionResponse getIosResponse() {
        return iosResponse;
    }

    public void setIosResponse(IOSVersionResponse iosResponse) {
        this.iosResponse = iosResponse;
    }

}
