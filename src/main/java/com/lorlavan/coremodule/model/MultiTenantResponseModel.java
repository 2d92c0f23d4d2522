/*
 * One tenant entry from the Tenants array that MultiTenantModel parses. It maps DomainName,
 * LoginUrl, Logo and TenantName to private String fields with plain getters and setters.
 */
package com.lorlavan.coremodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MultiTenantResponseModel {
    /**
     * SerializedName sets the JSON key, so these capitalised keys must match the JSON exactly, and
     * renaming a Java field does not change the mapping.
     */
    @SerializedName("DomainName")
    @Expose
   private String domainName;

    @SerializedName("LoginUrl")
    @Expose
   private String loginUrl;

    /**
     * Kept as a raw String; this class does not parse or load it.
     */
    @SerializedName("Logo")
    @Expose
   private String logo;

    @SerializedName("TenantName")
    @Expose
   private String tenantName;

    public String getDomainName() {
        return domainName;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getLogo() {
        return logo;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }
}
