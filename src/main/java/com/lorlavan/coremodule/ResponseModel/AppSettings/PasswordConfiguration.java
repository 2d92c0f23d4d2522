/*
 * Carries a password-policy block as parsed by Gson: five flags, a complexity level, an expiry
 * length in days, two date strings and a display flag. The class computes nothing. It does not
 * derive isPasswordExpired from passwordUpdatedDate and passwordExpiryDays, nor check the values
 * against each other, so callers read each one as the server sent it. Every field is boxed and is
 * null when its key is missing.
 */
package com.lorlavan.coremodule.ResponseModel.AppSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordConfiguration {
    /**
     * Each Boolean here has three states. Unboxing a missing flag, as in if
     * (getIsPasswordExpired()), throws NullPointerException, so test with
     * Boolean.TRUE.equals(...).
     */
    @SerializedName("hasNoUserPasswordComplexitySet")
    @Expose
    private Boolean hasNoUserPasswordComplexitySet;
    @SerializedName("isPasswordComplexityChanged")
    @Expose
    private Boolean isPasswordComplexityChanged;
    @SerializedName("isPasswordComplexityEnabled")
    @Expose
    private Boolean isPasswordComplexityEnabled;
    @SerializedName("isPasswordExpired")
    @Expose
    private Boolean isPasswordExpired;
    @SerializedName("isPasswordExpiryEnabled")
    @Expose
    private Boolean isPasswordExpiryEnabled;
    /**
     * This is kept as the raw JSON string. Gson does no date parsing for a String field, so the
     * format is whatever the server sends and callers must parse it themselves.
     */
    @SerializedName("passwordComplexityChangeDate")
    @Expose
    private String passwordComplexityChangeDate;
    /**
     * The level is passed through unchecked. No range is enforced here, and null means the key was
     * absent.
     */
    @SerializedName("passwordComplexityLevel")
    @Expose
    private Integer passwordComplexityLevel;
    /**
     * The day count is not combined with passwordUpdatedDate anywhere in this class, and a value
     * of 0 or a negative number is stored as is.
     */
    @SerializedName("passwordExpiryDays")
    @Expose
    private Integer passwordExpiryDays;
    @SerializedName("passwordUpdatedDate")
    @Expose
    private String passwordUpdatedDate;
    /**
     * This flag stands on its own: nothing here sets it from isPasswordExpired or
     * isPasswordComplexityChanged.
     */
    @SerializedName("showPasswordUpdate")
    @Expose
    private Boolean showPasswordUpdate;

    public Boolean getHasNoUserPasswordComplexitySet() {
        return hasNoUserPasswordComplexitySet;
    }

    public void setHasNoUserPasswordComplexitySet(Boolean hasNoUserPasswordComplexitySet) {
        this.hasNoUserPasswordComplexitySet = hasNoUserPasswordComplexitySet;
    }

    public Boolean getIsPasswordComplexityChanged() {
        return isPasswordComplexityChanged;
    }

    public void setIsPasswordComplexityChanged(Boolean isPasswordComplexityChanged) {
        this.isPasswordComplexityChanged = isPasswordComplexityChanged;
    }

    public Boolean getIsPasswordComplexityEnabled() {
        return isPasswordComplexityEnabled;
    }

    public void setIsPasswordComplexityEnabled(Boolean isPasswordComplexityEnabled) {
        this.isPasswordComplexityEnabled = isPasswordComplexityEnabled;
    }

    public Boolean getIsPasswordExpired() {
        return isPasswordExpired;
    }

    public void setIsPasswordExpired(Boolean isPasswordExpired) {
        this.isPasswordExpired = isPasswordExpired;
    }

    public Boolean getIsPasswordExpiryEnabled() {
        return isPasswordExpiryEnabled;
    }

    public void setIsPasswordExpiryEnabled(Boolean isPasswordExpiryEnabled) {
        this.isPasswordExpiryEnabled = isPasswordExpiryEnabled;
    }

    public String getPasswordComplexityChangeDate() {
        return passwordComplexityChangeDate;
    }

    public void setPasswordComplexityChangeDate(String passwordComplexityChangeDate) {
        this.passwordComplexityChangeDate = passwordComplexityChangeDate;
    }

    public Integer getPasswordComplexityLevel() {
        return passwordComplexityLevel;
    }

    public void setPasswordComplexityLevel(Integer passwordComplexityLevel) {
        this.passwordComplexityLevel = passwordComplexityLevel;
    }

    public Integer getPasswordExpiryDays() {
        return passwordExpiryDays;
    }

    public void setPasswordExpiryDays(Integer passwordExpiryDays) {
        this.passwordExpiryDays = passwordExpiryDays;
    }

    public String getPasswordUpdatedDate() {
        return passwordUpdatedDate;
    }

    public void setPasswordUpdatedDate(String passwordUpdatedDate) {
        this.passwordUpdatedDate = passwordUpdatedDate;
    }

    public Boolean getShowPasswordUpdate() {
        return showPasswordUpdate;
    }

    public void setShowPasswordUpdate(Boolean showPasswordUpdate) {
        this.showPasswordUpdate = showPasswordUpdate;
    }
}
