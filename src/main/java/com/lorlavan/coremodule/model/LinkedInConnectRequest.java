/*
 * Request body with a provider user name, access token, provider user id, token creation string
 * and expiry, all set once by the constructor.
 */
package com.lorlavan.coremodule.model;

public class LinkedInConnectRequest {

    private String ProviderUserName;
    private String AccessToken;
    private String ProviderUserId;
    private String tokenCreatedOn;
    /**
     * An int, while tokenCreatedOn is a String.
     */
    private int expiresOn;

    public LinkedInConnectRequest(String providerUserName, String accessToken, String providerUserId, String tokenCreatedOn, int expiresOn) {
        ProviderUserName = providerUserName;
        AccessToken = accessToken;
        ProviderUserId = providerUserId;
        this.tokenCreatedOn = tokenCreatedOn;
        this.expiresOn = expiresOn;
    }
}
