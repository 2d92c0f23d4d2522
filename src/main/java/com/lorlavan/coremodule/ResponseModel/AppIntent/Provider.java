/*
 * Describes one entry of the providers array in an app-intent reply: naming and icon data,
 * per-platform enable flags and priorities, an archive flag, identifiers such as a package name
 * and an iOS app scheme, and a share URL. Gson fills each field from the JSON key given in its
 * @SerializedName. The getters and setters only read and replace those fields, without checking or
 * converting anything.
 */
package com.lorlavan.coremodule.ResponseModel.AppIntent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Provider {

        @SerializedName("appSchemeIOS")
        @Expose
        private String appSchemeIOS;
        /**
         * The JSON key is spelled bundlleId as well, so renaming this field or its accessors must
         * keep the annotation value unchanged, or the value stops being read.
         */
        @SerializedName("bundlleId")
        @Expose
        private String bundlleId;
        @SerializedName("displayName")
        @Expose
        private String displayName;
        @SerializedName("iconFontWeb")
        @Expose
        private String iconFontWeb;
        @SerializedName("iconUrlMobile")
        @Expose
        private String iconUrlMobile;
        /**
         * Flags are boxed Booleans, and a key missing from the JSON leaves null, which is neither
         * true nor false. A test like if (p.getIsArchived()) then throws NullPointerException on
         * unboxing, while Boolean.TRUE.equals(...) treats null as false.
         */
        @SerializedName("isArchived")
        @Expose
        private Boolean isArchived;
        @SerializedName("isEnabledMobile")
        @Expose
        private Boolean isEnabledMobile;
        @SerializedName("isEnabledWeb")
        @Expose
        private Boolean isEnabledWeb;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("packageName")
        @Expose
        private String packageName;
        /**
         * Priorities are boxed Integers and stay null when absent. The class applies no ordering
         * itself, so any sort by priority must decide where null entries go.
         */
        @SerializedName("priorityMobile")
        @Expose
        private Integer priorityMobile;
        @SerializedName("priorityWeb")
        @Expose
        private Integer priorityWeb;
        /**
         * providerId is likewise nullable, so equality checks or map lookups should use
         * Objects.equals or check for null first.
         */
        @SerializedName("providerId")
        @Expose
        private Integer providerId;
        @SerializedName("shareUrl")
        @Expose
        private String shareUrl;


    public String getAppSchemeIOS() {
        return appSchemeIOS;
    }

    public String getBundlleId() {
        return bundlleId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIconFontWeb() {
        return iconFontWeb;
    }

    public String getIconUrlMobile() {
        return iconUrlMobile;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public Boolean getIsEnabledMobile() {
        return isEnabledMobile;
    }

    public Boolean getIsEnabledWeb() {
        return isEnabledWeb;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getPriorityMobile() {
        return priorityMobile;
    }

    public Integer getPriorityWeb() {
        return priorityWeb;
    }

    public Integer getProviderId() {
        return providerId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setAppSchemeIOS(String appSchemeIOS) {
        this.appSchemeIOS = appSchemeIOS;
    }

    public void setBundlleId(String bundlleId) {
        this.bundlleId = bundlleId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setIconFontWeb(String iconFontWeb) {
        this.iconFontWeb = iconFontWeb;
    }

    public void setIconUrlMobile(String iconUrlMobile) {
        this.iconUrlMobile = iconUrlMobile;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setIsEnabledMobile(Boolean isEnabledMobile) {
        this.isEnabledMobile = isEnabledMobile;
    }

    public void setIsEnabledWeb(Boolean isEnabledWeb) {
        this.isEnabledWeb = isEnabledWeb;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPriorityMobile(Integer priorityMobile) {
        this.priorityMobile = priorityMobile;
    }

    public void setPriorityWeb(Integer priorityWeb) {
        this.priorityWeb = priorityWeb;
    }

    public void setProviderId(Integer providerId) {
        this.providerId = providerId;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
