/*
 * Describes one entry of the Tenants list. Gson fills each private field from its capitalised JSON
 * key, and the accessors only read or replace those values. It is Serializable, so a whole
 * instance can be passed through Java serialization.
 */
package com.lorlavan.coremodule.ResponseModel.MultiTenant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding or
 * renaming fields changes it, and copies serialized before the change then fail to read back.
 */
public class Tenant implements Serializable{

    @SerializedName("DomainName")
    @Expose
    private String domainName;
    /**
     * This Boolean wrapper and the ones below stay null when their key is absent, so testing one
     * in a condition without a null check throws NullPointerException.
     */
    @SerializedName("EnableOTPRegistration")
    @Expose
    private Boolean enableOtpRegistration;

    public Boolean getEnableOtpRegistration() {
        return enableOtpRegistration;
    }

    public void setEnableOtpRegistration(Boolean enableOtpRegistration) {
        this.enableOtpRegistration = enableOtpRegistration;
    }

    public Boolean getIsRegistered() {
        return isRegistered;
    }

    public void setIsRegistered(Boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    /**
     * Field declarations sit between accessors here. Gson binds by field name, not position, so
     * their order has no effect on parsing.
     */
    @SerializedName("IsRegistered")
    @Expose
    private Boolean isRegistered;

    public String getLoginAuthURL() {
        return loginAuthURL;
    }

    public void setLoginAuthURL(String loginAuthURL) {
        this.loginAuthURL = loginAuthURL;
    }

    @SerializedName("LoginAuthURL")
    @Expose
    private String loginAuthURL;

    @SerializedName("LoginType")
    @Expose
    private String loginType;

    @SerializedName("LoginUrl")
    @Expose
    private String loginUrl;

    @SerializedName("Logo")
    @Expose
    private String logo;

    /**
     * Boxed Integer, so a missing key leaves it null rather than 0.
     */
    @SerializedName("PasswordComplexityLevel")
    @Expose
    private Integer passwordComplexityLevel;

    @SerializedName("TenantName")
    @Expose
    private String tenantName;

    public String getDomainName() {
        return domainName;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getLogo() {
        return logo;
    }

    public Integer getPasswordComplexityLevel() {
        return passwordComplexityLevel;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPasswordComplexityLevel(Integer passwordComplexityLevel) {
        this.passwordComplexityLevel = passwordComplexityLevel;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

}
