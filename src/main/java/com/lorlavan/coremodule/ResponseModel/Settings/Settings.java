/*
 * Holds the settings payload for the current user: app configuration, feature toggles, connected
 * accounts, consent entries, scheduling and timezone values, and the nested ProfileInfo. Gson
 * fills it from the "settings" object of a SettingsResponse, building each nested type through
 * that type's own key mappings. Accessors hand back stored references without copying, so returned
 * lists and nested objects are the live instances.
 */
package com.lorlavan.coremodule.ResponseModel.Settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.ResponseModel.AppSettings.AppConfigurations;
import com.lorlavan.coremodule.ResponseModel.InstantShare.ScheduleSettings;
import com.lorlavan.coremodule.ResponseModel.Profile.ConnectedAccount;
import com.lorlavan.coremodule.ResponseModel.Timezone.Timezone;

import java.util.ArrayList;
import java.util.List;

public class Settings {

    @SerializedName("appConfigurations")
    @Expose
    private AppConfigurations appConfigurations;

    /**
     * Starts as an empty list, because Gson instantiates through the implicit no-argument
     * constructor, which runs this initializer. If the key is absent, the list stays empty. An
     * explicit "connectedAccounts": null overwrites it with null, so callers cannot assume
     * non-null. A JSON array replaces this list with one Gson builds itself.
     */
    @SerializedName("connectedAccounts")
    @Expose
    private List<ConnectedAccount> connectedAccounts = new ArrayList<ConnectedAccount>();

    @SerializedName("digestMailEnabled")
    @Expose
    private Boolean digestMailEnabled;

    @SerializedName("displayTagsToAdvocate")
    @Expose
    private Boolean displayTagsToAdvocate;

    @SerializedName("featureToggles")
    @Expose
    private FeatureToggles featureToggles;

    @SerializedName("isAccountDeletionRequested")
    @Expose
    private Boolean isAccountDeletionRequested;


    @SerializedName("isAdvocateInvite")
    @Expose
    private Boolean isAdvocateInvite;

    @SerializedName("isDirectShareEnabled")
    @Expose
    private Boolean isDirectShareEnabled;

    @SerializedName("isFacebookConnected")
    @Expose
    private Boolean isFacebookConnected;

    @SerializedName("isLeaderBoardEnabled")
    @Expose
    private Boolean isLeaderBoardEnabled;

    @SerializedName("isLinkedInConnected")
    @Expose
    private Boolean isLinkedInConnected;

    @SerializedName("isTwitterConnected")
    @Expose
    private Boolean isTwitterConnected;

    @SerializedName("isXoxoDayTeamRewardEnabled")
    @Expose
    private Boolean isXoxoDayTeamRewardEnabled;

    /**
     * Same Integer rules as elsewhere: 3 or 3.0 reads as 3, 3.5 fails the parse, and an absent key
     * leaves null.
     */
    @SerializedName("pollCount")
    @Expose
    private Integer pollCount;

    /**
     * Parsed from the nested "profileInfo" object and null when that key is missing. A chain such
     * as getProfileInfo().getEmail() then throws NullPointerException unless the result is checked
     * first.
     */
    @SerializedName("profileInfo")
    @Expose
    private ProfileInfo profileInfo;

    @SerializedName("rewardCount")
    @Expose
    private Integer rewardCount;

    /**
     * ProfileInfo maps the same key inside its own object. The two are read independently and are
     * not reconciled.
     */
    @SerializedName("scheduleInterval")
    @Expose
    private Integer scheduleInterval;

    @SerializedName("scheduleSettings")
    @Expose
    private ScheduleSettings scheduleSettings;

    @SerializedName("showUserConsent")
    @Expose
    private Boolean showUserConsent;

    /**
     * The timezone object and the timezoneId string below come from different keys. Nothing here
     * checks that they describe the same zone.
     */
    @SerializedName("timezone")
    @Expose
    private Timezone timezone;

    @SerializedName("timezoneId")
    @Expose
    private String timezoneId;

    /**
     * Unlike connectedAccounts, this has no initial list, so an absent key leaves null. Callers
     * that loop over it must check for null first.
     */
    @SerializedName("userConsents")
    @Expose
    private List<UserConsent> userConsents = null;

    public AppConfigurations getAppConfigurations() {
        return appConfigurations;
    }

    /**
     * Returns the live list, or null if the JSON held an explicit null. Adding or removing entries
     * changes this Settings object.
     */
    public List<ConnectedAccount> getConnectedAccounts() {
        return connectedAccounts;
    }

    public Boolean getDigestMailEnabled() {
        return digestMailEnabled;
    }

    public Boolean getDisplayTagsToAdvocate() {
        return displayTagsToAdvocate;
    }

    public FeatureToggles getFeatureToggles() {
        return featureToggles;
    }

    public Boolean getIsAdvocateInvite() {
        return isAdvocateInvite;
    }

    public Boolean getIsDirectShareEnabled() {
        return isDirectShareEnabled;
    }

    public Boolean getIsFacebookConnected() {
        return isFacebookConnected;
    }

    public Boolean getIsLeaderBoardEnabled() {
        return isLeaderBoardEnabled;
    }

    public Boolean getIsLinkedInConnected() {
        return isLinkedInConnected;
    }

    public Boolean getIsTwitterConnected() {
        return isTwitterConnected;
    }

    public Boolean getIsXoxoDayTeamRewardEnabled() {
        return isXoxoDayTeamRewardEnabled;
    }

    public Integer getPollCount() {
        return pollCount;
    }

    public ProfileInfo getProfileInfo() {
        return profileInfo;
    }

    public Integer getRewardCount() {
        return rewardCount;
    }

    public Integer getScheduleInterval() {
        return scheduleInterval;
    }

    public ScheduleSettings getScheduleSettings() {
        return scheduleSettings;
    }

    public Boolean getShowUserConsent() {
        return showUserConsent;
    }

    public Timezone getTimezone() {
        return timezone;
    }

    public String getTimezoneId() {
        return timezoneId;
    }

    /**
     * May return null when the reply had no "userConsents" key.
     */
    public List<UserConsent> getUserConsents() {
        return userConsents;
    }

    public void setAppConfigurations(AppConfigurations appConfigurations) {
        this.appConfigurations = appConfigurations;
    }

    /**
     * Stores the caller's list reference itself. Later changes the caller makes to that list show
     * through getConnectedAccounts.
     */
    public void setConnectedAccounts(List<ConnectedAccount> connectedAccounts) {
        this.connectedAccounts = connectedAccounts;
    }

    public void setDigestMailEnabled(Boolean digestMailEnabled) {
        this.digestMailEnabled = digestMailEnabled;
    }

    public void setDisplayTagsToAdvocate(Boolean displayTagsToAdvocate) {
        this.displayTagsToAdvocate = displayTagsToAdvocate;
    }

    public void setFeatureToggles(FeatureToggles featureToggles) {
        this.featureToggles = featureToggles;
    }

    public void setIsAdvocateInvite(Boolean isAdvocateInvite) {
        this.isAdvocateInvite = isAdvocateInvite;
    }

    public void setIsDirectShareEnabled(Boolean isDirectShareEnabled) {
        this.isDirectShareEnabled = isDirectShareEnabled;
    }

    public void setIsFacebookConnected(Boolean isFacebookConnected) {
        this.isFacebookConnected = isFacebookConnected;
    }

    public void setIsLeaderBoardEnabled(Boolean isLeaderBoardEnabled) {
        this.isLeaderBoardEnabled = isLeaderBoardEnabled;
    }

    public void setIsLinkedInConnected(Boolean isLinkedInConnected) {
        this.isLinkedInConnected = isLinkedInConnected;
    }

    public void setIsTwitterConnected(Boolean isTwitterConnected) {
        this.isTwitterConnected = isTwitterConnected;
    }

    public void setIsXoxoDayTeamRewardEnabled(Boolean isXoxoDayTeamRewardEnabled) {
        this.isXoxoDayTeamRewardEnabled = isXoxoDayTeamRewardEnabled;
    }

    public void setPollCount(Integer pollCount) {
        this.pollCount = pollCount;
    }

    public void setProfileInfo(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
    }

    public void setRewardCount(Integer rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setScheduleInterval(Integer scheduleInterval) {
        this.scheduleInterval = scheduleInterval;
    }

    public void setScheduleSettings(ScheduleSettings scheduleSettings) {
        this.scheduleSettings = scheduleSettings;
    }

    public void setShowUserConsent(Boolean showUserConsent) {
        this.showUserConsent = showUserConsent;
    }

    public void setTimezone(Timezone timezone) {
        this.timezone = timezone;
    }

    public void setTimezoneId(String timezoneId) {
        this.timezoneId = timezoneId;
    }

    public void setUserConsents(List<UserConsent> userConsents) {
        this.userConsents = userConsents;
    }
}
