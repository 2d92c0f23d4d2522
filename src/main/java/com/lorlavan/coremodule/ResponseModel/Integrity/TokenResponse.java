/*
 * Holds the decoded token as sent: its TokenPayloadExternal section and an opaque ETag value.
 * IntegrityResponse reaches every verdict through this class, and a null payload means the
 * TokenPayloadExternal key was missing.
 */
package com.lorlavan.coremodule.ResponseModel.Integrity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenResponse {
    @SerializedName("TokenPayloadExternal")
    @Expose
    private TokenPayloadExternal tokenPayloadExternal;
    @SerializedName("ETag")
    @Expose
    private Object eTag;

    public Object getETag() {
        return eTag;
    }

    public TokenPayloadExternal getTokenPayloadExternal() {
        return tokenPayloadExternal;
    }

    public void setETag(Object eTag) {
        this.eTag = eTag;
    }

    public void setTokenPayloadExternal(TokenPayloadExternal tokenPayloadExternal) {
        this.tokenPayloadExternal = tokenPayloadExternal;
    }
}
