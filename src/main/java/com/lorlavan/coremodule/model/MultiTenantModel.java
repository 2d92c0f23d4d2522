/*
 * Gson model for a response holding Message, Status and a Tenants array. Gson turns each Tenants
 * element into a MultiTenantResponseModel in the list.
 */
package com.lorlavan.coremodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MultiTenantModel {
    @SerializedName("Message")
    @Expose
    private String message;

    /**
     * Stays null when the JSON has no Tenants key, so check it before iterating.
     */
    @SerializedName("Tenants")
    @Expose
    private List<MultiTenantResponseModel> multiTenantResponseModels;

    @SerializedName("Status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public List<MultiTenantResponseModel> getMultiTenantResponseModels() {
        return multiTenantResponseModels;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMultiTenantResponseModels(List<MultiTenantResponseModel> multiTenantResponseModels) {
        this.multiTenantResponseModels = multiTenantResponseModels;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
