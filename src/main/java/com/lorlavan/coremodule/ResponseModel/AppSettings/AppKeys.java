/*
 * Holds the appKeys object of the app settings reply: key and secret strings for several services,
 * plus LinkedIn endpoint addresses and a scope string. Gson fills each field from its JSON key.
 * Every value is a String that the accessors pass through untouched, with null for any key the
 * reply omits.
 */
package com.lorlavan.coremodule.ResponseModel.AppSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppKeys {

    @SerializedName("fbAppSecret")
    @Expose
    private String fbAppSecret;
    /**
     * The key is fbAppkey with a lower-case k, unlike googleAppKey and linkedInAppKey. The JSON
     * spelling decides, so the annotation must match the server key exactly.
     */
    @SerializedName("fbAppkey")
    @Expose
    private String fbAppkey;
    @SerializedName("googleAppKey")
    @Expose
    private String googleAppKey;
    @SerializedName("googleAppSecret")
    @Expose
    private String googleAppSecret;
    /**
     * The three LinkedIn endpoint fields are plain Strings, not URL objects, so nothing here
     * checks their format, and a missing key gives null.
     */
    @SerializedName("linkedInAccessTokenEndPoint")
    @Expose
    private String linkedInAccessTokenEndPoint;
    @SerializedName("linkedInAppKey")
    @Expose
    private String linkedInAppKey;
    @SerializedName("linkedInAppSecret")
    @Expose
    private String linkedInAppSecret;
    @SerializedName("linkedInCodeEndPoint")
    @Expose
    private String linkedInCodeEndPoint;
    @SerializedName("linkedInProfileEndPoint")
    @Expose
    private String linkedInProfileEndPoint;
    /**
     * linkedInScope is stored as a single String exactly as received, and any splitting into
     * separate scopes is up to the caller.
     */
    @SerializedName("linkedInScope")
    @Expose
    private String linkedInScope;
    @Expose
    private String tumblrAppKey;
    @SerializedName("tumblrAppSecret")
    @Expose
    private String tumblrAppSecret;
    @SerializedName("twitterAppSecret")
    @Expose
    private String twitterAppSecret;
    /**
     * twitterAppkey, like fbAppkey, uses a lower-case k in both the JSON key and the accessor
     * names getTwitterAppkey and setTwitterAppkey.
     */
    @SerializedName("twitterAppkey")
    @Expose
    private String twitterAppkey;

    public String getFbAppSecret() {
        return fbAppSecret;
    }

    public String getFbAppkey() {
        return fbAppkey;
    }

    public String getGoogleAppKey() {
        return googleAppKey;
    }

    public String getGoogleAppSecret() {
        return googleAppSecret;
    }

    public String getLinkedInAccessTokenEndPoint() {
        return linkedInAccessTokenEndPoint;
    }

    public String getLinkedInAppKey() {
        return linkedInAppKey;
    }

    public String getLinkedInAppSecret() {
        return linkedInAppSecret;
    }

    public String getLinkedInCodeEndPoint() {
        return linkedInCodeEndPoint;
    }

    public String getLinkedInProfileEndPoint() {
        return linkedInProfileEndPoint;
    }

    public String getLinkedInScope() {
        return linkedInScope;
    }

    public String getTumblrAppKey() {
        return tumblrAppKey;
    }

    public String getTumblrAppSecret() {
        return tumblrAppSecret;
    }

    public String getTwitterAppSecret() {
        return twitterAppSecret;
    }

    public String getTwitterAppkey() {
        return twitterAppkey;
    }

    public void setFbAppSecret(String fbAppSecret) {
        this.fbAppSecret = fbAppSecret;
    }

    public void setFbAppkey(String fbAppkey) {
        this.fbAppkey = fbAppkey;
    }

    public void setGoogleAppKey(String googleAppKey) {
        this.googleAppKey = googleAppKey;
    }

    public void setGoogleAppSecret(String googleAppSecret) {
        this.googleAppSecret = googleAppSecret;
    }

    public void setLinkedInAccessTokenEndPoint(String linkedInAccessTokenEndPoint) {
        this.linkedInAccessTokenEndPoint = linkedInAccessTokenEndPoint;
    }

    public void setLinkedInAppKey(String linkedInAppKey) {
        this.linkedInAppKey = linkedInAppKey;
    }

    public void setLinkedInAppSecret(String linkedInAppSecret) {
        this.linkedInAppSecret = linkedInAppSecret;
    }

    public void setLinkedInCodeEndPoint(String linkedInCodeEndPoint) {
        this.linkedInCodeEndPoint = linkedInCodeEndPoint;
    }

    public void setLinkedInProfileEndPoint(String linkedInProfileEndPoint) {
        this.linkedInProfileEndPoint = linkedInProfileEndPoint;
    }

    public void setLinkedInScope(String linkedInScope) {
        this.linkedInScope = linkedInScope;
    }

    public void setTumblrAppKey(String tumblrAppKey) {
        this.tumblrAppKey = tumblrAppKey;
    }

    public void setTumblrAppSecret(String tumblrAppSecret) {
        this.tumblrAppSecret = tumblrAppSecret;
    }

    public void setTwitterAppSecret(String twitterAppSecret) {
        this.twitterAppSecret = twitterAppSecret;
    }

    public void setTwitterAppkey(String twitterAppkey) {
        this.twitterAppkey = twitterAppkey;
    }

}
