/*
 * Models one entry of the moreIcons list in SharingMobileControls, filled by Gson from the same
 * keys, with the same types and accessors, as BlurbIcon. Fields carry no defaults or checks: each
 * holds the parsed value, or null when the key was missing, and setters overwrite without
 * validation. The key names are repeated in BlurbIcon, so a key renamed in the payload has to be
 * changed in both classes.
 */
package com.lorlavan.coremodule.ResponseModel.AppSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoreIcon {

    /**
     * Gson matches the annotation string, not the field name, so keys such as bundlleId and
     * dispIayIconOrder must stay spelled exactly as shown for the fields to keep binding.
     */
    @SerializedName("appSchemeIOS")
    @Expose
    private String appSchemeIOS;
    @SerializedName("bundlleId")
    @Expose
    private String bundlleId;
    @SerializedName("dispIayIconOrder")
    @Expose
    private Integer dispIayIconOrder;
    @SerializedName("displayIconSection")
    @Expose
    private String displayIconSection;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("iconUrlMobile")
    @Expose
    private String iconUrlMobile;
    /**
     * A boxed Boolean has three states: true, false, or null when the key is absent. Code that
     * hides archived icons must decide how to treat null.
     */
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("settingsGroup")
    @Expose
    private String settingsGroup;
    /**
     * The id is null when missing. Comparing two ids with == compares Integer objects, which is
     * only reliable inside the small cached range, so use equals.
     */
    @SerializedName("sharingControlId")
    @Expose
    private Integer sharingControlId;
    @SerializedName("value")
    @Expose
    private String value;

    public String getAppSchemeIOS() {
        return appSchemeIOS;
    }

    public void setAppSchemeIOS(String appSchemeIOS) {
        this.appSchemeIOS = appSchemeIOS;
    }

    public String getBundlleId() {
        return bundlleId;
    }

    public void setBundlleId(String bundlleId) {
        this.bundlleId = bundlleId;
    }

    public Integer getDispIayIconOrder() {
        return dispIayIconOrder;
    }

    public void setDispIayIconOrder(Integer dispIayIconOrder) {
        this.dispIayIconOrder = dispIayIconOrder;
    }

    public String getDisplayIconSection() {
        return displayIconSection;
    }

    public void setDisplayIconSection(String displayIconSection) {
        this.displayIconSection = displayIconSection;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getIconUrlMobile() {
        return iconUrlMobile;
    }

    public void setIconUrlMobile(String iconUrlMobile) {
        this.iconUrlMobile = iconUrlMobile;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getSettingsGroup() {
        return settingsGroup;
    }

    public void setSettingsGroup(String settingsGroup) {
        this.settingsGroup = settingsGroup;
    }

    public Integer getSharingControlId() {
        return sharingControlId;
    }

    public void setSharingControlId(Integer sharingControlId) {
        this.sharingControlId = sharingControlId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
