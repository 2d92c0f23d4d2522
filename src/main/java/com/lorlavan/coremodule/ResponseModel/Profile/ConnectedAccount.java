/*
 * Holds one linked social-network account as Gson reads it from a profile response; User keeps a
 * list of these. Each field is filled from the JSON key in its @SerializedName, and the getters
 * and setters only read and write those fields, with no conversion or checks.
 */
package com.lorlavan.coremodule.ResponseModel.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConnectedAccount {

    /**
     * Kept as whatever number the JSON carries. Nothing here turns it into a date or compares it
     * with tokenCreatedOn, which stays a raw String.
     */
    @SerializedName("expiresOn")
    @Expose
    private Long expiresOn;
    /**
     * Boxed and String fields stay null when their key is missing or null in the JSON, so callers
     * must null-check before unboxing or comparing.
     */
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("providerUserId")
    @Expose
    private String providerUserId;
    @SerializedName("providerUserName")
    @Expose
    private String providerUserName;
    @SerializedName("tokenCreatedOn")
    @Expose
    private String tokenCreatedOn;

    /**
     * @return The expiresOn
     */
    public Long getExpiresOn() {
        return expiresOn;
    }

    /**
     * @param expiresOn The expiresOn
     */
    public void setExpiresOn(Long expiresOn) {
        this.expiresOn = expiresOn;
    }

    /**
     * @return The provider
     */
    public String getProvider() {
        return provider;
    }

    /**
     * @param provider The provider
     */
    public void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     * @return The providerUserId
     */
    public String getProviderUserId() {
        return providerUserId;
    }

    /**
     * @param providerUserId The providerUserId
     */
    public void setProviderUserId(String providerUserId) {
        this.providerUserId = providerUserId;
    }

    /**
     * @return The providerUserName
     */
    public String getProviderUserName() {
        return providerUserName;
    }

    /**
     * @param providerUserName The providerUserName
     */
    public void setProviderUserName(String providerUserName) {
        this.providerUserName = providerUserName;
    }

    /**
     * @return The tokenCreatedOn
     */
    public String getTokenCreatedOn() {
        return tokenCreatedOn;
    }

    /**
     * @param tokenCreatedOn The tokenCreatedOn
     */
    public void setTokenCreatedOn(String tokenCreatedOn) {
        this.tokenCreatedOn = tokenCreatedOn;
    }

}
