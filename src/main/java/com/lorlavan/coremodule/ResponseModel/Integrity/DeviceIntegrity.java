/*
 * Holds the device section of the decoded token: a list of verdict strings and an opaque ETag
 * value.
 */
package com.lorlavan.coremodule.ResponseModel.Integrity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceIntegrity {
    /**
     * Null when the key is missing and possibly empty when present, so both an absent list and a
     * list with no verdicts must be handled.
     */
    @SerializedName("DeviceRecognitionVerdict")
    @Expose
    private List<String> deviceRecognitionVerdict = null;
    @SerializedName("ETag")
    @Expose
    private Object eTag;

    public List<String> getDeviceRecognitionVerdict() {
        return deviceRecognitionVerdict;
    }

    public Object getETag() {
        return eTag;
    }

    public void setDeviceRecognitionVerdict(List<String> deviceRecognitionVerdict) {
        this.deviceRecognitionVerdict = deviceRecognitionVerdict;
    }

    public void setETag(Object eTag) {
        this.eTag = eTag;
    }

}
