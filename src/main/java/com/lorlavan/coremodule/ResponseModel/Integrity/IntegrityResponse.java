/*
 * Top of the parsed integrity result: two flags saying which verdict checks are switched on, and
 * the TokenResponse that leads through TokenPayloadExternal to the request, app, device and
 * account sections. Reading a verdict therefore walks tokenResponse, then getTokenPayloadExternal,
 * then the section. Any link in that chain can be null if its key was absent.
 */
package com.lorlavan.coremodule.ResponseModel.Integrity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntegrityResponse {
    /**
     * Boxed Boolean: null when the key is missing, and unboxing that null in an if statement
     * throws NullPointerException.
     */
    @SerializedName("isAppLicensingVerdictCheckEnabled")
    @Expose
    private Boolean isAppLicensingVerdictCheckEnabled;
    @SerializedName("isAppRecognitionVerdictCheckEnabled")
    @Expose
    private Boolean isAppRecognitionVerdictCheckEnabled;
    @SerializedName("tokenResponse")
    @Expose
    private TokenResponse tokenResponse;

    public Boolean getIsAppLicensingVerdictCheckEnabled() {
        return isAppLicensingVerdictCheckEnabled;
    }

    public Boolean getIsAppRecognitionVerdictCheckEnabled() {
        return isAppRecognitionVerdictCheckEnabled;
    }

    public TokenResponse getTokenResponse() {
        return tokenResponse;
    }

    public void setIsAppLicensingVerdictCheckEnabled(Boolean isAppLicensingVerdictCheckEnabled) {
        this.isAppLicensingVerdictCheckEnabled = isAppLicensingVerdictCheckEnabled;
    }

    public void setIsAppRecognitionVerdictCheckEnabled(Boolean isAppRecognitionVerdictCheckEnabled) {
        this.isAppRecognitionVerdictCheckEnabled = isAppRecognitionVerdictCheckEnabled;
    }

    public void setTokenResponse(TokenResponse tokenResponse) {
        this.tokenResponse = tokenResponse;
    }
}
