/*
 * Holds the fields of a login reply that Gson fills from JSON. Each field is bound to its key by
 * @SerializedName and has a plain getter and setter, with no validation or logic between them.
 */
package com.lorlavan.coremodule.ResponseModel.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    /**
     * The key includes its leading dot, so it must stay exactly ".expires" to bind. The value is
     * kept as unparsed text, and the same holds for ".issued" below.
     */
    @SerializedName(".expires")
    @Expose
    private String expires;

    /**
     * Boxed Long, so it is null when the key is missing, and unboxing it to long would then throw
     * NullPointerException.
     */
    @SerializedName("expires_in")
    @Expose
    private Long expiresIn;

    @SerializedName(".issued")
    @Expose
    private String issued;

    @SerializedName("token_type")
    @Expose
    private String tokenType;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("userName")
    @Expose
    private String userName;

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpires() {
        return expires;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public String getIssued() {
        return issued;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setIssued(String issued) {
        this.issued = issued;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
