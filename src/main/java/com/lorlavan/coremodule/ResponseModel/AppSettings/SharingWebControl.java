/*
 * Describes one sharing control, mapped by Gson from the same keys as the mobile icon classes but
 * with different types. appSchemeIOS, bundlleId, iconUrlMobile, packageName and provider are
 * declared Object, so Gson picks a Java type from the JSON token at runtime rather than from the
 * declaration. The remaining fields are typed as in BlurbIcon and, like those, are null when
 * absent.
 */
package com.lorlavan.coremodule.ResponseModel.AppSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SharingWebControl {

    /**
     * For an Object field Gson yields a String for a JSON string, a Double for any number, a
     * Boolean, a map for an object, a list for an array, and null for null. So a value of 3 comes
     * back as 3.0, and callers need instanceof checks before casting.
     */
    @SerializedName("appSchemeIOS")
    @Expose
    private Object appSchemeIOS;
    @SerializedName("bundlleId")
    @Expose
    private Object bundlleId;
    /**
     * The order and id fields stay Integer, so unlike the Object fields a number such as 3.5 fails
     * the parse instead of being accepted.
     */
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
    private Object iconUrlMobile;
    /**
     * The flag is tri-state: if the key is missing, null rather than false is returned, and
     * unboxing it throws.
     */
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("packageName")
    @Expose
    private Object packageName;
    @SerializedName("provider")
    @Expose
    private Object provider;
    @SerializedName("settingsGroup")
    @Expose
    private String settingsGroup;
    @SerializedName("sharingControlId")
    @Expose
    private Integer sharingControlId;
    @SerializedName("value")
    @Expose
    private String value;

    public Object getAppSchemeIOS() {
        return appSchemeIOS;
    }

    /**
     * This setter accepts any value, so nothing here guarantees that a later getAppSchemeIOS()
     * returns a String; the other Object setters behave the same way.
     */
    public void setAppSchemeIOS(Object appSchemeIOS) {
        this.appSchemeIOS = appSchemeIOS;
    }

    public Object getBundlleId() {
        return bundlleId;
    }

    public void setBundlleId(Object bundlleId) {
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

    public Object getIconUrlMobile() {
        return iconUrlMobile;
    }

    public void setIconUrlMobile(Object iconUrlMobile) {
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

    public Object getPackageName() {
        return packageName;
    }

    public void setPackageName(Object packageName) {
        this.packageName = packageName;
    }

    public Object getProvider() {
        return provider;
    }

    public void setProvider(Object provider) {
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
