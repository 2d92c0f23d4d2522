/*
 * Gson model of a tenant validation response. It holds company logo and URL, country, domain,
 * name, organization, password complexity, timezone, user email and activation state, plus ADFS
 * and SAML sign-in options with a SAML IdP URL and help text. Each field has a getter and a
 * setter.
 */
package com.lorlavan.coremodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * POJO that holds the details of the tenant
 */
public class TenantValidateModel {

    /**
     * Java fields carry an m prefix while SerializedName gives the JSON key, so renaming a field
     * leaves the mapping unchanged.
     */
    @SerializedName("companyLogo")
    private String mCompanyLogo;

    @SerializedName("companyURL")
    private String mCompanyURL;

    @SerializedName("country")
    private String mCountry;

    @SerializedName("domainName")
    private String mDomainName;

    @SerializedName("name")
    private String mName;

    @SerializedName("organization")
    private String mOrganization;

    /**
     * A boxed Integer, so it stays null when the key is absent instead of defaulting to 0.
     */
    @SerializedName("passwordComplexity")
    private Integer mPasswordComplexity;

    @SerializedName("timezone")
    private String mTimezone;

    @SerializedName("userEmail")
    private String mUserEmail;

    /**
     * A primitive boolean, so a missing isActivated key reads as false, while the Boolean fields
     * below stay null.
     */
    @SerializedName("isActivated")
    private boolean mIsActivated;

    @SerializedName("isADFSAuthentication")
    private Boolean mIsADFSAuthentication;

    @Expose
    @SerializedName("isSAMLAuthentication")
    private Boolean isSAMLAuthentication;

    @Expose
    @SerializedName("samlIdpURL")
    private String samlIdpURL;

    @Expose
    @SerializedName("helpText")
    private String helpText;

    public String getCompanyLogo() {
        return mCompanyLogo;
    }

    public String getCompanyURL() {
        return mCompanyURL;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getDomainName() {
        return mDomainName;
    }

    /**
     * May return null, so unboxing it straight into a boolean condition throws.
     */
    public Boolean getIsADFSAuthentication() {
        return mIsADFSAuthentication;
    }

    /**
     * Autoboxes the primitive field, so this never returns null.
     */
    public Boolean getIsActivated() {
        return mIsActivated;
    }

    public String getName() {
        return mName;
    }

    public String getOrganization() {
        return mOrganization;
    }

    public Integer getPasswordComplexity() {
        return mPasswordComplexity;
    }

    public String getTimezone() {
        return mTimezone;
    }

    public String getUserEmail() {
        return mUserEmail;
    }

    /**
     * The argument is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setIsActivated(Boolean mIsActivated) {
        this.mIsActivated = mIsActivated;
    }

    /**
     * May return null, like getIsADFSAuthentication.
     */
    public Boolean getIsSAMLAuthentication() {
        return isSAMLAuthentication;
    }

    public String getHelpText() {
        return helpText;
    }

    public String getSamlIdpURL() {
        return samlIdpURL;
    }

    public void setCompanyLogo(String mCompanyLogo) {
        this.mCompanyLogo = mCompanyLogo;
    }

    public void setCompanyURL(String mCompanyURL) {
        this.mCompanyURL = mCompanyURL;
    }

    public void setCountry(String country) {
        this.mCountry = country;
    }

    public void setDomainName(String domainName) {
        this.mDomainName = domainName;
    }

    public void setIsADFSAuthentication(Boolean mIsADFSAuthentication) {
        this.mIsADFSAuthentication = mIsADFSAuthentication;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setOrganization(String organization) {
        this.mOrganization = organization;
    }

    public void setPasswordComplexity(Integer passwordComplexity) {
        this.mPasswordComplexity = passwordComplexity;
    }

    public void setTimezone(String timezone) {
        this.mTimezone = timezone;
    }

    public void setUserEmail(String userEmail) {
        this.mUserEmail = userEmail;
    }

    public void setIsSAMLAuthentication(Boolean SAMLAuthentication) {
        isSAMLAuthentication = SAMLAuthentication;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public void setSamlIdpURL(String samlIdpURL) {
        this.samlIdpURL = samlIdpURL;
    }
}
