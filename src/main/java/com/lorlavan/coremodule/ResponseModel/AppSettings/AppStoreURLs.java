/*
 * Holds store links and app schemes from the appStoreURLs section of the app settings reply, each
 * bound to its same-named JSON key, with accessors that only read and replace the fields.
 */
package com.lorlavan.coremodule.ResponseModel.AppSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppStoreURLs {

    @SerializedName("androidAppStoreURL")
    @Expose
    private String androidAppStoreURL;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON value: a string becomes String, a
     * number Double, a boolean Boolean, an object a Map and an array a List. Callers must check
     * with instanceof before casting, and the same holds for appSchemeIOS.
     */
    @SerializedName("appSchemeAndroid")
    @Expose
    private Object appSchemeAndroid;
    @SerializedName("appSchemeIOS")
    @Expose
    private Object appSchemeIOS;
    @SerializedName("iosAppStoreURL")
    @Expose
    private String iosAppStoreURL;
    @SerializedName("windowsAppStoreURL")
    @Expose
    private String windowsAppStoreURL;

    public String getAndroidAppStoreURL() {
        return androidAppStoreURL;
    }

    public Object getAppSchemeAndroid() {
        return appSchemeAndroid;
    }

    public Object getAppSchemeIOS() {
        return appSchemeIOS;
    }

    public String getIosAppStoreURL() {
        return iosAppStoreURL;
    }

    public String getWindowsAppStoreURL() {
        return windowsAppStoreURL;
    }

    public void setAndroidAppStoreURL(String androidAppStoreURL) {
        this.androidAppStoreURL = androidAppStoreURL;
    }

    public void setAppSchemeAndroid(Object appSchemeAndroid) {
        this.appSchemeAndroid = appSchemeAndroid;
    }

    public void setAppSchemeIOS(Object appSchemeIOS) {
        this.appSchemeIOS = appSchemeIOS;
    }

    public void setIosAppStoreURL(String iosAppStoreURL) {
        this.iosAppStoreURL = iosAppStoreURL;
    }

    public void setWindowsAppStoreURL(String windowsAppStoreURL) {
        this.windowsAppStoreURL = windowsAppStoreURL;
    }

}
