/*
 * Wraps a message, a status code and a list of Tenant entries that Gson reads from the JSON keys
 * Message, Status and Tenants.
 */
package com.lorlavan.coremodule.ResponseModel.MultiTenant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiTenantResponse {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private Integer status;
    /**
     * Starts null rather than empty, so when Tenants is absent callers must null-check before
     * iterating.
     */
    @SerializedName("Tenants")
    @Expose
    private List<Tenant> tenants = null;

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public List<Tenant> getTenants() {
        return tenants;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTenants(List<Tenant> tenants) {
        this.tenants = tenants;
    }

}
