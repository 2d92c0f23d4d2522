/*
 * Mirrors AndroidVersionResponse field for field for the "ios" member of AppPlatform, holding the
 * iOS version string and update flag as Gson parses them.
 */
package com.lorlavan.coremodule.ResponseModel.AppVersion;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IOSVersionResponse {

    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    /**
     * This is null when the key is absent, so check it before unboxing the Boolean.
     */
    @SerializedName("isUpdate")
    @Expose
    private Boolean isUpdate;

    /**
     * No args constructor for use in serialization
     *
     */
    public IOSVersionResponse() {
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
