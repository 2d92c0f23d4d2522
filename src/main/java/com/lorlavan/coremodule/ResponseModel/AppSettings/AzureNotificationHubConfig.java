/*
 * Carries the azureNotificationHubConfig section of the app settings reply: a connection string
 * and hub path plus several tag strings and tag formats. Every field is a String bound to its
 * same-named JSON key and left null when the key is missing. The accessors add no parsing, so
 * turning a format into a concrete tag is left to the caller.
 */
package com.lorlavan.coremodule.ResponseModel.AppSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AzureNotificationHubConfig {

    @SerializedName("connectionString")
    @Expose
    private String connectionString;
    /**
     * The three TagFormat fields are kept as raw strings, and nothing here fills them in or
     * validates them.
     */
    @SerializedName("deviceIdTagFormat")
    @Expose
    private String deviceIdTagFormat;
    @SerializedName("hubPath")
    @Expose
    private String hubPath;
    /**
     * otherTags is a single String, not a list, so if it holds several tags the caller must split
     * them.
     */
    @SerializedName("otherTags")
    @Expose
    private String otherTags;
    @SerializedName("platformTagFormat")
    @Expose
    private String platformTagFormat;
    @SerializedName("tenantTag")
    @Expose
    private String tenantTag;
    @SerializedName("uniqueDeviceIdTagFormat")
    @Expose
    private String uniqueDeviceIdTagFormat;
    @SerializedName("userTag")
    @Expose
    private String userTag;

    public String getConnectionString() {
        return connectionString;
    }

    public String getDeviceIdTagFormat() {
        return deviceIdTagFormat;
    }

    public String getHubPath() {
        return hubPath;
    }

    public String getOtherTags() {
        return otherTags;
    }

    public String getPlatformTagFormat() {
        return platformTagFormat;
    }

    public String getTenantTag() {
        return tenantTag;
    }

    public String getUniqueDeviceIdTagFormat() {
        return uniqueDeviceIdTagFormat;
    }

    public String getUserTag() {
        return userTag;
    }

    public void setConnectionString(String connectionString) {
        this.connectionString = connectionString;
    }

    public void setDeviceIdTagFormat(String deviceIdTagFormat) {
        this.deviceIdTagFormat = deviceIdTagFormat;
    }

    public void setHubPath(String hubPath) {
        this.hubPath = hubPath;
    }

    public void setOtherTags(String otherTags) {
        this.otherTags = otherTags;
    }

    public void setPlatformTagFormat(String platformTagFormat) {
        this.platformTagFormat = platformTagFormat;
    }

    public void setTenantTag(String tenantTag) {
        this.tenantTag = tenantTag;
    }

    public void setUniqueDeviceIdTagFormat(String uniqueDeviceIdTagFormat) {
        this.uniqueDeviceIdTagFormat = uniqueDeviceIdTagFormat;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

}
