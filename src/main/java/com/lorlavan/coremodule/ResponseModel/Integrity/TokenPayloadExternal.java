/*
 * Groups the decoded token's sections under one object: request details, app integrity, device
 * integrity and account details as typed classes, plus ETag and TestingDetails kept as plain
 * Object. Gson parses each typed section into its own class from the key of the same name. Any
 * section whose key is absent is left null, so callers must check for null before reading further.
 */
package com.lorlavan.coremodule.ResponseModel.Integrity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenPayloadExternal {
    @SerializedName("RequestDetails")
    @Expose
    private RequestDetails requestDetails;
    @SerializedName("AppIntegrity")
    @Expose
    private AppIntegrity appIntegrity;
    @SerializedName("DeviceIntegrity")
    @Expose
    private DeviceIntegrity deviceIntegrity;
    @SerializedName("AccountDetails")
    @Expose
    private AccountDetails accountDetails;
    @SerializedName("ETag")
    @Expose
    private Object eTag;
    /**
     * Typed as Object, so Gson keeps whatever arrives, such as a map for a JSON object, or null
     * when the key is absent. Nothing in this class interprets the value.
     */
    @SerializedName("TestingDetails")
    @Expose
    private Object testingDetails;

    public AccountDetails getAccountDetails() {
        return accountDetails;
    }

    public AppIntegrity getAppIntegrity() {
        return appIntegrity;
    }

    public DeviceIntegrity getDeviceIntegrity() {
        return deviceIntegrity;
    }

    public Object getETag() {
        return eTag;
    }

    public RequestDetails getRequestDetails() {
        return requestDetails;
    }

    public Object getTestingDetails() {
        return testingDetails;
    }

    public void setAccountDetails(AccountDetails accountDetails) {
        this.accountDetails = accountDetails;
    }

    public void setAppIntegrity(AppIntegrity appIntegrity) {
        this.appIntegrity = appIntegrity;
    }

    public void setDeviceIntegrity(DeviceIntegrity deviceIntegrity) {
        this.deviceIntegrity = deviceIntegrity;
    }

    public void setETag(Object eTag) {
        this.eTag = eTag;
    }

    public void setRequestDetails(RequestDetails requestDetails) {
        this.requestDetails = requestDetails;
    }

    public void setTestingDetails(Object testingDetails) {
        this.testingDetails = testingDetails;
    }

}
