/*
 * Models the whole app settings reply, which Gson decodes in one pass: top-level status, message
 * and endpoint values, authentication switches, and nested objects such as AppConfigurations,
 * AppKeys, AppStoreURLs and AzureNotificationHubConfig that Gson builds recursively from their own
 * JSON objects. Callers read a section through its getter and then through that object's getters,
 * so any nested object whose key is missing is null and must be checked before the second call.
 * The lists differ in their empty state: roles and youTubeAccounts start as empty ArrayLists,
 * while sharingWebControls starts null.
 */
package com.lorlavan.coremodule.ResponseModel.AppSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.ResponseModel.Settings.FeatureToggles;

import java.util.ArrayList;
import java.util.List;

public class AppSettingsResponse {

    @SerializedName("appConfigurations")
    @Expose
    private AppConfigurations appConfigurations;
    @SerializedName("appKeys")
    @Expose
    private AppKeys appKeys;
    @SerializedName("appStoreURLs")
    @Expose
    private AppStoreURLs appStoreURLs;
    @SerializedName("azureNotificationHubConfig")
    @Expose
    private AzureNotificationHubConfig azureNotificationHubConfig;
    /**
     * FeatureToggles is declared in the Settings package rather than this one, as the import
     * shows.
     */
    @SerializedName("featureToggles")
    @Expose
    private FeatureToggles featureToggles;
    @SerializedName("isADAuthenticationEnabled")
    @Expose
    private Boolean isADAuthenticationEnabled;
    /**
     * This getter and setter drop the is prefix (getAdvocateInviteEnabled), as do the SAML ones
     * (getSAMLAuthenticationEnabled), unlike getIsADAuthenticationEnabled, so callers must use the
     * names as declared.
     */
    @SerializedName("isAdvocateInviteEnabled")
    @Expose
    private Boolean isAdvocateInviteEnabled;
    /**
     * The JSON key customAuthenticationEnabled has no is prefix, while the field and its getter
     * do. The annotation bridges the two, so it must stay if the field is renamed.
     */
    @SerializedName("customAuthenticationEnabled")
    @Expose
    private Boolean isCustomAuthenticationEnabled;
    @SerializedName("isSAMLAuthenticationEnabled")
    @Expose
    private Boolean isSAMLAuthenticationEnabled;
    @SerializedName("isYouTubeAccountConnected")
    @Expose
    private Boolean isYouTubeAccountConnected;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("passwordConfiguration")
    @Expose
    private PasswordConfiguration passwordConfiguration;
    @SerializedName("redirectionConfig")
    @Expose
    private RedirectionConfig redirectionConfig;
    @SerializedName("samlIdpURL")
    @Expose
    private String samlIdpURL;
    @SerializedName("shareabilityFilterEnabled")
    @Expose
    private Boolean shareabilityFilterEnabled;
    @SerializedName("sharingMobileControls")
    @Expose
    private SharingMobileControls sharingMobileControls;
    /**
     * status is a boxed Integer and is null if the reply omits it, so compare it with equals or
     * check for null before unboxing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("supportEmail")
    @Expose
    private String supportEmail;
    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;
    /**
     * Initialised to an empty ArrayList so that getRoles returns an empty list rather than null
     * when the reply has no roles key. This relies on Gson creating the object through the
     * implicit no-argument constructor, which runs field initialisers. A roles key with an
     * explicit JSON null still sets the field to null.
     */
    @SerializedName("roles")
    @Expose
    private List<String> roles = new ArrayList<>();
    @SerializedName("youTubeAccounts")
    @Expose
    private List<YouTubeAccount> youTubeAccounts = new ArrayList<>();
    /**
     * Unlike roles and youTubeAccounts, this list starts null, so getSharingWebControls returns
     * null when the key is absent and callers must null-check before iterating.
     */
    @SerializedName("sharingWebControls")
    @Expose
    private List<SharingWebControl> sharingWebControls = null;

    public Boolean getAdvocateInviteEnabled() {
        return isAdvocateInviteEnabled;
    }

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    /**
     * Returns null when the reply has no appConfigurations object, so chained calls like
     * getAppConfigurations().getContentEditable() need a null check first.
     */
    public AppConfigurations getAppConfigurations() {
        return appConfigurations;
    }

    public AppKeys getAppKeys() {
        return appKeys;
    }

    public AppStoreURLs getAppStoreURLs() {
        return appStoreURLs;
    }

    public AzureNotificationHubConfig getAzureNotificationHubConfig() {
        return azureNotificationHubConfig;
    }

    public FeatureToggles getFeatureToggles() {
        return featureToggles;
    }

    public Boolean getIsADAuthenticationEnabled() {
        return isADAuthenticationEnabled;
    }

    public Boolean getIsCustomAuthenticationEnabled() {
        return isCustomAuthenticationEnabled;
    }

    public Boolean getIsYouTubeAccountConnected() {
        return isYouTubeAccountConnected;
    }

    public String getMessage() {
        return message;
    }

    public PasswordConfiguration getPasswordConfiguration() {
        return passwordConfiguration;
    }

    public RedirectionConfig getRedirectionConfig() {
        return redirectionConfig;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this response object.
     */
    public List<String> getRoles() {
        return roles;
    }

    public Boolean getSAMLAuthenticationEnabled() {
        return isSAMLAuthenticationEnabled;
    }

    public String getSamlIdpURL() {
        return samlIdpURL;
    }

    public Boolean getShareabilityFilterEnabled() {
        return shareabilityFilterEnabled;
    }

    public SharingMobileControls getSharingMobileControls() {
        return sharingMobileControls;
    }

    public List<SharingWebControl> getSharingWebControls() {
        return sharingWebControls;
    }

    public Integer getStatus() {
        return status;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public List<YouTubeAccount> getYouTubeAccounts() {
        return youTubeAccounts;
    }

    public void setAdvocateInviteEnabled(Boolean isAdvocateInviteEnabled) {
        this.isAdvocateInviteEnabled = isAdvocateInviteEnabled;
    }

    public void setApiEndpoint(String apiEndpoint) {
        this.apiEndpoint = apiEndpoint;
    }

    public void setAppConfigurations(AppConfigurations appConfigurations) {
        this.appConfigurations = appConfigurations;
    }

    public void setAppKeys(AppKeys appKeys) {
        this.appKeys = appKeys;
    }

    public void setAppStoreURLs(AppStoreURLs appStoreURLs) {
        this.appStoreURLs = appStoreURLs;
    }

    public void setAzureNotificationHubConfig(AzureNotificationHubConfig azureNotificationHubConfig) {
        this.azureNotificationHubConfig = azureNotificationHubConfig;
    }

    public void setFeatureToggles(FeatureToggles featureToggles) {
        this.featureToggles = featureToggles;
    }

    public void setIsADAuthenticationEnabled(Boolean isADAuthenticationEnabled) {
        this.isADAuthenticationEnabled = isADAuthenticationEnabled;
    }

    public void setIsCustomAuthenticationEnabled(Boolean isCustomAuthenticationEnabled) {
        this.isCustomAuthenticationEnabled = isCustomAuthenticationEnabled;
    }

    public void setIsYouTubeAccountConnected(Boolean isYouTubeAccountConnected) {
        this.isYouTubeAccountConnected = isYouTubeAccountConnected;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPasswordConfiguration(PasswordConfiguration passwordConfiguration) {
        this.passwordConfiguration = passwordConfiguration;
    }

    public void setRedirectionConfig(RedirectionConfig redirectionConfig) {
        this.redirectionConfig = redirectionConfig;
    }

    /**
     * Stores the given reference as is, so passing null undoes the empty-list default and makes
     * getRoles return null.
     */
    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public void setSAMLAuthenticationEnabled(Boolean isSAMLAuthenticationEnabled) {
        this.isSAMLAuthenticationEnabled = isSAMLAuthenticationEnabled;
    }

    public void setSamlIdpURL(String samlIdpURL) {
        this.samlIdpURL = samlIdpURL;
    }

    public void setShareabilityFilterEnabled(Boolean shareabilityFilterEnabled) {
        this.shareabilityFilterEnabled = shareabilityFilterEnabled;
    }

    public void setSharingMobileControls(SharingMobileControls sharingMobileControls) {
        this.sharingMobileControls = sharingMobileControls;
    }

    public void setSharingWebControls(List<SharingWebControl> sharingWebControls) {
        this.sharingWebControls = sharingWebControls;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSupportEmail(String supportEmail) {
        this.supportEmail = supportEmail;
    }

    public void setYouTubeAccounts(List<YouTubeAccount> youTubeAccounts) {
        this.youTubeAccounts = youTubeAccounts;
    }

}
