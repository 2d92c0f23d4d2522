/*
 * Holds one account record as Gson maps it from JSON: provider identity fields, a token with its
 * refresh token, secret and page access token, creation and expiry values, a verifier and a
 * numeric user id. The fields are independent. The class does not compute expiry, refresh tokens
 * or relate expiresOn to tokenCreatedOn, so any such logic belongs to callers. Absent keys leave
 * fields null.
 */
package com.lorlavan.coremodule.ResponseModel.AppSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class YouTubeAccount {

    /**
     * A JSON number that is larger than int can hold, or that has a fraction, makes Gson's parse
     * fail for the whole object rather than being truncated.
     */
    @SerializedName("expiresOn")
    @Expose
    private Integer expiresOn;
    @SerializedName("pageAccessToken")
    @Expose
    private String pageAccessToken;
    @SerializedName("profileUrl")
    @Expose
    private String profileUrl;
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("providerUserId")
    @Expose
    private String providerUserId;
    @SerializedName("providerUserName")
    @Expose
    private String providerUserName;
    /**
     * The token fields are plain Strings. Gson writes them back out like any other field whenever
     * this object is serialized.
     */
    @SerializedName("refreshToken")
    @Expose
    private String refreshToken;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * This is stored as the raw payload string with no format assumed. It differs in type from the
     * Integer expiresOn, so relating the two requires the caller to convert one of them.
     */
    @SerializedName("tokenCreatedOn")
    @Expose
    private String tokenCreatedOn;
    @SerializedName("tokenSecret")
    @Expose
    private String tokenSecret;
    /**
     * The userId is an Integer and providerUserId is a String. They come from separate keys, and
     * nothing here ties one to the other.
     */
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("verifier")
    @Expose
    private String verifier;

    public Integer getExpiresOn() {
        return expiresOn;
    }

    public void setExpiresOn(Integer expiresOn) {
        this.expiresOn = expiresOn;
    }

    public Object getPageAccessToken() {
        return pageAccessToken;
    }

    public void setPageAccessToken(String pageAccessToken) {
        this.pageAccessToken = pageAccessToken;
    }

    public Object getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProviderUserId() {
        return providerUserId;
    }

    public void setProviderUserId(String providerUserId) {
        this.providerUserId = providerUserId;
    }

    public String getProviderUserName() {
        return providerUserName;
    }

    public void setProviderUserName(String providerUserName) {
        this.providerUserName = providerUserName;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Object getTokenCreatedOn() {
        return tokenCreatedOn;
    }

    public void setTokenCreatedOn(String tokenCreatedOn) {
        this.tokenCreatedOn = tokenCreatedOn;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }

    public void setTokenSecret(String tokenSecret) {
        this.tokenSecret = tokenSecret;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Object getVerifier() {
        return verifier;
    }

    public void setVerifier(String verifier) {
        this.verifier = verifier;
    }



}
