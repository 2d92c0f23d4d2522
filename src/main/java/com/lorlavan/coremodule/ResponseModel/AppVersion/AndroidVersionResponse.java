/*
 * Holds the Android part of the version response as a version string and an update flag. Gson
 * reads them from "appVersion" and "isUpdate" and reaches them through AppPlatform's "android"
 * key.
 */
package com.lorlavan.coremodule.ResponseModel.AppVersion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AndroidVersionResponse {

    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    /**
     * This is a boxed Boolean, so a missing key gives null, and unboxing getIsUpdate() into a
     * boolean then throws NullPointerException.
     */
    @SerializedName("isUpdate")
    @Expose
    private Boolean isUpdate;

    /**
     * No args constructor for use in serialization
     *
     */
    public AndroidVersionResponse() {
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Boolean getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(Boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

}
