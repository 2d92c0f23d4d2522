/*
 * Root of the version response; Gson reads the JSON path appVersion.android.isUpdate through this
 * class, AppPlatform and AndroidVersionResponse in turn.
 */
package com.lorlavan.coremodule.ResponseModel.AppVersion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppVersionResponse {

    /**
     * Here the key "appVersion" holds an object, not the version string that has the same name one
     * level deeper.
     */
    @SerializedName("appVersion")
    @Expose
    private AppPlatform appPlatform;

    /**
     * No args constructor for use in serialization
     *
     */
    public AppVersionResponse() {
    }

    public AppPlatform getAppPlatform() {
        return appPlatform;
    }

    public void setAppPlatform(AppPlatform appPlatform) {
        this.appPlatform = appPlatform;
    }

}
