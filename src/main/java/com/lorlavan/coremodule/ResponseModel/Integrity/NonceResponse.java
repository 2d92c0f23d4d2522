/*
 * Holds the inner payload of GenerateNonceResponse: a nonce string and a flag. Both stay null when
 * their keys are missing, so the flag must not be unboxed without a check.
 */
package com.lorlavan.coremodule.ResponseModel.Integrity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NonceResponse {
    @SerializedName("isPlayIntegrityEnabled")
    @Expose
    private Boolean isPlayIntegrityEnabled;
    @SerializedName("nonce")
    @Expose
    private String nonce;

    public Boolean getIsPlayIntegrityEnabled() {
        return isPlayIntegrityEnabled;
    }

    public String getNonce() {
        return nonce;
    }

    public void setIsPlayIntegrityEnabled(Boolean isPlayIntegrityEnabled) {
        this.isPlayIntegrityEnabled = isPlayIntegrityEnabled;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }
}
