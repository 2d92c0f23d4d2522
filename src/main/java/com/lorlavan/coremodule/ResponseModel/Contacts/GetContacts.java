/*
 * Wraps a contacts list response: apiEndpoint, message and status sit beside the contacts array,
 * which Gson turns into Contact objects, one per element.
 */
package com.lorlavan.coremodule.ResponseModel.Contacts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetContacts {
    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Starts as null, so a response without a contacts key returns null from getContacts rather
     * than an empty list; callers must check before looping.
     */
    @SerializedName("contacts")
    @Expose
    private List<Contact> contacts = null;

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public List<Contact> getContacts() {
        return contacts;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setApiEndpoint(String apiEndpoint) {
        this.apiEndpoint = apiEndpoint;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
