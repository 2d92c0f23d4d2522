/*
 * Holds a Twitter account's user name and id, its access and refresh tokens, when the token was
 * created and an int expiry, all set once by the constructor; no getters are declared.
 */
package com.lorlavan.coremodule.model;

public class TwitterConnectRequest {

    private String ProviderUserName;
    private String ProviderUserId;
    private String AccessToken;
    private String RefreshToken;
    private String tokenCreatedOn;
    private int expiresOn;

    public TwitterConnectRequest(String providerUserName, String providerUserId, String accessToken, String refreshToken, String tokenCreatedOn, int expiresOn) {
        ProviderUserName = providerUserName;
        ProviderUserId = providerUserId;
        AccessToken = accessToken;
        RefreshToken = refreshToken;
        this.tokenCreatedOn = tokenCreatedOn;
        this.expiresOn = expiresOn;
    }
}
