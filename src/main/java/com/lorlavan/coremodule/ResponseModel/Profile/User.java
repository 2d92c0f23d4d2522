/*
 * Models a user's profile as Gson reads it from a response: identity and role data, team and
 * ranking values, point and media-value figures, schedule and app settings, and nested objects for
 * connected accounts, engagements, shares and timezone. Gson fills the fields by their
 * @SerializedName keys, and each getter and setter passes its field through as is. The one
 * exception is getUserPointsInteger, which rounds the float user points to a whole number. Nothing
 * checks or recomputes values, so totals and connection flags hold only what the response or a
 * setter supplied.
 */
package com.lorlavan.coremodule.ResponseModel.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.ResponseModel.AppSettings.AppConfigurations;
import com.lorlavan.coremodule.ResponseModel.InstantShare.ScheduleSettings;

import java.util.ArrayList;
import java.util.List;

public class User {

    @SerializedName("appConfigurations")
    @Expose
    private AppConfigurations appConfigurations;
    @SerializedName("company")
    @Expose
    private String company;
    /**
     * Starts as an empty ArrayList, and Gson builds User through its no-argument constructor, so
     * when the key is absent from the JSON the list stays empty instead of null.
     * setConnectedAccounts can still replace it with null.
     */
    @SerializedName("connectedAccounts")
    @Expose
    private List<ConnectedAccount> connectedAccounts = new ArrayList<ConnectedAccount>();
    @SerializedName("createdDate")
    @Expose
    private String createdDate;
    /**
     * An Object, so its runtime type depends on the JSON value (a map, list, string, Double or
     * null) and must be checked before casting.
     */
    @SerializedName("department")
    @Expose
    private Object department;
    @SerializedName("digestMailEnabled")
    @Expose
    private Boolean digestMailEnabled;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("earnedBadgeCount")
    @Expose
    private Integer earnedBadgeCount;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("emvDisplayCurrency")
    @Expose
    private String emvDisplayCurrency;
    @SerializedName("engagements")
    @Expose
    private Engagements engagements;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("isAdvocateInvite")
    @Expose
    private Boolean isAdvocateInvite;
    /**
     * These connection flags are separate from connectedAccounts; nothing here derives one from
     * the other, so they can disagree.
     */
    @SerializedName("isFacebookConnected")
    @Expose
    private Boolean isFacebookConnected;
    @SerializedName("isLinkedInConnected")
    @Expose
    private Boolean isLinkedInConnected;
    /**
     * The JSON key keeps the is prefix, but the accessors are getTeamLeaderboard and
     * setTeamLeaderboard. Gson maps through the field and its annotation, so the accessor names
     * have no effect on parsing.
     */
    @SerializedName("isTeamLeaderboard")
    @Expose
    private Boolean isTeamLeaderboard;
    @SerializedName("isTwitterConnected")
    @Expose
    private Boolean isTwitterConnected;
    /**
     * mediaValue, rewardPoints, userPoints and totalUserEmv are Floats, so values from the JSON
     * keep only about seven significant digits.
     */
    @SerializedName("mediaValue")
    @Expose
    private Float mediaValue;
    @SerializedName("pictureUrl")
    @Expose
    private String pictureUrl;
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("rewardPoints")
    @Expose
    private Float rewardPoints;
    @SerializedName("roleId")
    @Expose
    private Integer roleId;
    @SerializedName("roleName")
    @Expose
    private String roleName;
    @SerializedName("scheduleInterval")
    @Expose
    private Integer scheduleInterval;

    @SerializedName("scheduleSettings")
    @Expose
    private ScheduleSettings scheduleSettings;

    @SerializedName("shares")
    @Expose
    private Shares shares;
    @SerializedName("teamName")
    @Expose
    private String teamName;
    @SerializedName("timezone")
    @Expose
    private Timezone timezone;
    /**
     * Stored apart from the timezone object; nothing here keeps it equal to that object's Id.
     */
    @SerializedName("timezoneId")
    @Expose
    private String timezoneId;
    @SerializedName("totalEngagement")
    @Expose
    private Integer totalEngagement;
    @SerializedName("totalShares")
    @Expose
    private Integer totalShares;
    @SerializedName("totalUserEmv")
    @Expose
    private Float totalUserEmv;
    @SerializedName("totalUserGoals")
    @Expose
    private Integer totalUserGoals;
    @SerializedName("totalUserTraffic")
    @Expose
    private Integer totalUserTraffic;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("userPoints")
    @Expose
    private Float userPoints;

    public AppConfigurations getAppConfigurations() {
        return appConfigurations;
    }

    public String getCompany() {
        return company;
    }

    /**
     * Returns the live list, not a copy, so adding or removing entries through the result changes
     * this User.
     */
    public List<ConnectedAccount> getConnectedAccounts() {
        return connectedAccounts;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Object getDepartment() {
        return department;
    }

    public Boolean getDigestMailEnabled() {
        return digestMailEnabled;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Integer getEarnedBadgeCount() {
        return earnedBadgeCount;
    }

    public String getEmail() {
        return email;
    }

    public String getEmvDisplayCurrency() {
        return emvDisplayCurrency;
    }

    public Engagements getEngagements() {
        return engagements;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * The Boolean getters return null when the key was missing, so testing the result directly in
     * an if unboxes it and throws NullPointerException.
     */
    public Boolean getIsAdvocateInvite() {
        return isAdvocateInvite;
    }

    public Boolean getIsFacebookConnected() {
        return isFacebookConnected;
    }

    public Boolean getIsLinkedInConnected() {
        return isLinkedInConnected;
    }

    public Boolean getIsTwitterConnected() {
        return isTwitterConnected;
    }

    public Float getMediaValue() {
        return mediaValue;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getRank() {
        return rank;
    }

    public Float getRewardPoints() {
        return rewardPoints;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public Integer getScheduleInterval() {
        return scheduleInterval;
    }

    public ScheduleSettings getScheduleSettings() {
        return scheduleSettings;
    }

    public Shares getShares() {
        return shares;
    }

    /**
     * Reads isTeamLeaderboard; this getter name drops the is prefix that the other flag getters
     * keep.
     */
    public Boolean getTeamLeaderboard() {
        return isTeamLeaderboard;
    }

    public String getTeamName() {
        return teamName;
    }

    public Timezone getTimezone() {
        return timezone;
    }

    public String getTimezoneId() {
        return timezoneId;
    }

    public Integer getTotalEngagement() {
        return totalEngagement;
    }

    public Integer getTotalShares() {
        return totalShares;
    }

    public Float getTotalUserEmv() {
        return totalUserEmv;
    }

    public Integer getTotalUserGoals() {
        return totalUserGoals;
    }

    public Integer getTotalUserTraffic() {
        return totalUserTraffic;
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * Returns the raw Float, including fractions and null; getUserPointsInteger gives the rounded
     * form.
     */
    public Float getUserPoints() {
        return userPoints;
    }

    /**
     * Rounds userPoints to the nearest whole number with Math.round, where halves go up: 12.5
     * gives 13, 12.4 gives 12 and -2.5 gives -2.
     */
    public Integer getUserPointsInteger() {
        // Starts at 0, so any failure inside the try leaves 0 as the result.
        Integer tempPoints = 0;
        try {
            // Unboxing a null userPoints throws NullPointerException, which the catch swallows, so
            // a missing value yields 0. NaN also gives 0 through Math.round, and values beyond the
            // int range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
            tempPoints = Math.round(userPoints);

        } catch (Exception ex) {
        }
        return tempPoints;
    }

    public void setAppConfigurations(AppConfigurations appConfigurations) {
        this.appConfigurations = appConfigurations;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show up in this User,
     * and a null argument replaces the default empty list.
     */
    public void setConnectedAccounts(List<ConnectedAccount> connectedAccounts) {
        this.connectedAccounts = connectedAccounts;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDepartment(Object department) {
        this.department = department;
    }

    public void setDigestMailEnabled(Boolean digestMailEnabled) {
        this.digestMailEnabled = digestMailEnabled;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEarnedBadgeCount(Integer earnedBadgeCount) {
        this.earnedBadgeCount = earnedBadgeCount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmvDisplayCurrency(String emvDisplayCurrency) {
        this.emvDisplayCurrency = emvDisplayCurrency;
    }

    public void setEngagements(Engagements engagements) {
        this.engagements = engagements;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setIsAdvocateInvite(Boolean isAdvocateInvite) {
        this.isAdvocateInvite = isAdvocateInvite;
    }

    public void setIsFacebookConnected(Boolean isFacebookConnected) {
        this.isFacebookConnected = isFacebookConnected;
    }

    public void setIsLinkedInConnected(Boolean isLinkedInConnected) {
        this.isLinkedInConnected = isLinkedInConnected;
    }

    public void setIsTwitterConnected(Boolean isTwitterConnected) {
        this.isTwitterConnected = isTwitterConnected;
    }

    public void setMediaValue(Float mediaValue) {
        this.mediaValue = mediaValue;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRewardPoints(Float rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setScheduleInterval(Integer scheduleInterval) {
        this.scheduleInterval = scheduleInterval;
    }

    public void setScheduleSettings(ScheduleSettings scheduleSettings) {
        this.scheduleSettings = scheduleSettings;
    }

    public void setShares(Shares shares) {
        this.shares = shares;
    }

    /**
     * Assigns isTeamLeaderboard without this, because the parameter name teamLeaderboard does not
     * shadow the field.
     */
    public void setTeamLeaderboard(Boolean teamLeaderboard) {
        isTeamLeaderboard = teamLeaderboard;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTimezone(Timezone timezone) {
        this.timezone = timezone;
    }

    public void setTimezoneId(String timezoneId) {
        this.timezoneId = timezoneId;
    }

    public void setTotalEngagement(Integer totalEngagement) {
        this.totalEngagement = totalEngagement;
    }

    public void setTotalShares(Integer totalShares) {
        this.totalShares = totalShares;
    }

    public void setTotalUserEmv(Float totalUserEmv) {
        this.totalUserEmv = totalUserEmv;
    }

    public void setTotalUserGoals(Integer totalUserGoals) {
        this.totalUserGoals = totalUserGoals;
    }

    public void setTotalUserTraffic(Integer totalUserTraffic) {
        this.totalUserTraffic = totalUserTraffic;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserPoints(Float userPoints) {
        this.userPoints = userPoints;
    }
}
