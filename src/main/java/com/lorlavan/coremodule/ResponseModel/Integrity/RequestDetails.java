/*
 * Holds the request section of the decoded token: the requesting package name, the nonce, a
 * millisecond timestamp and an opaque ETag. Keys are capitalised, so each SerializedName must
 * match them exactly.
 */
package com.lorlavan.coremodule.ResponseModel.Integrity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestDetails {
    @SerializedName("RequestPackageName")
    @Expose
    private String requestPackageName;
    @SerializedName("Nonce")
    @Expose
    private String nonce;
    /**
     * Long, because millisecond counts outgrow int; a value such as 1,700,000,000,000 is far above
     * Integer.MAX_VALUE of 2,147,483,647.
     */
    @SerializedName("TimestampMillis")
    @Expose
    private Long timestampMillis;
    @SerializedName("ETag")
    @Expose
    private Object eTag;

    public Object getETag() {
        return eTag;
    }

    public String getNonce() {
        return nonce;
    }

    public String getRequestPackageName() {
        return requestPackageName;
    }

    public Long getTimestampMillis() {
        return timestampMillis;
    }

    public void setETag(Object eTag) {
        this.eTag = eTag;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setRequestPackageName(String requestPackageName) {
        this.requestPackageName = requestPackageName;
    }

    public void setTimestampMillis(Long timestampMillis) {
        this.timestampMillis = timestampMillis;
    }

}
