/*
 * Holds one user's profile as carried in a settings reply, filled by Gson from a JSON object whose
 * keys come from each field's @SerializedName. Gson binds those keys to fields by reflection, so
 * field order, Java field names and accessor names do not affect parsing, but changing a key
 * string changes which JSON key is read. Every field is a boxed type or Object, so a key missing
 * from the JSON leaves null, and callers must check for null before unboxing or calling methods.
 * The accessors only read and write fields, with no checks, conversion or copying.
 */
package com.lorlavan.coremodule.ResponseModel.Settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Gson can create instances through the implicit no-argument one. The
 * fields are then set straight from the JSON, not through the setters below.
 */
public class ProfileInfo {

    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives. A string becomes a String and a
     * number becomes a Double, so 42 reads as 42.0. true or false becomes a Boolean, an object
     * becomes a Map and an array becomes a List. JSON null or an absent key leaves null. Callers
     * must test with instanceof before casting, and every other Object field in this class behaves
     * the same way.
     */
    @SerializedName("confirmationToken")
    @Expose
    private Object confirmationToken;
    /**
     * Integer fields accept whole numbers and quoted whole numbers: 2, "2" and 2.0 all read as 2.
     * A value of 2.5 makes Gson throw JsonSyntaxException, and the whole reply then fails to
     * parse. The same holds for every Integer field here.
     */
    @SerializedName("currentRole")
    @Expose
    private Integer currentRole;
    @SerializedName("department")
    @Expose
    private Object department;
    @SerializedName("displayName")
    @Expose
    private String displayName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("gender")
    @Expose
    private Object gender;
    @SerializedName("groups")
    @Expose
    private Object groups;
    @SerializedName("industry")
    @Expose
    private Object industry;
    @SerializedName("invitedUserId")
    @Expose
    private Integer invitedUserId;
    @SerializedName("ipAddress")
    @Expose
    private Object ipAddress;
    /**
     * The same key is also mapped on Settings. The two are read from different JSON objects, so
     * they are separate values and nothing here keeps them in step.
     */
    @SerializedName("isAccountDeletionRequested")
    @Expose
    private Boolean isAccountDeletionRequested;
    @SerializedName("isActivated")
    @Expose
    private Boolean isActivated;
    /**
     * Boolean fields take JSON true or false. A JSON string is passed through
     * Boolean.parseBoolean, so "TRUE" reads as true while "yes" reads as false.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("isAdvocateInvite")
    @Expose
    private Boolean isAdvocateInvite;
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    @SerializedName("isConfirmed")
    @Expose
    private Boolean isConfirmed;
    @SerializedName("isDigestEmailEnabled")
    @Expose
    private Boolean isDigestEmailEnabled;
    @SerializedName("isDirectShareEnabled")
    @Expose
    private Boolean isDirectShareEnabled;
    @SerializedName("isGuidedTourEnabled")
    @Expose
    private Boolean isGuidedTourEnabled;
    @SerializedName("isInstantShareOn")
    @Expose
    private Boolean isInstantShareOn;
    @SerializedName("isLocked")
    @Expose
    private Boolean isLocked;
    @SerializedName("isNewsLetterEnabled")
    @Expose
    private Boolean isNewsLetterEnabled;
    @SerializedName("isPasswordChanged")
    @Expose
    private Boolean isPasswordChanged;
    @SerializedName("isTeamEnabledDirectShare")
    @Expose
    private Boolean isTeamEnabledDirectShare;
    @SerializedName("isTeamLeaderboard")
    @Expose
    private Boolean isTeamLeaderboard;
    /**
     * Kept exactly as the JSON delivers it: a text timestamp stays a String and a numeric one
     * becomes a Double. Callers must parse it themselves before comparing or formatting.
     */
    @SerializedName("lastBlurbDeliveryDate")
    @Expose
    private Object lastBlurbDeliveryDate;
    @SerializedName("lastLoginTime")
    @Expose
    private Object lastLoginTime;
    @SerializedName("lastName")
    @Expose
    private Object lastName;
    @SerializedName("location")
    @Expose
    private Object location;
    @SerializedName("nextBlurbDeliveryDate")
    @Expose
    private Object nextBlurbDeliveryDate;
    @SerializedName("password")
    @Expose
    private Object password;
    @SerializedName("passwordComplexityLevel")
    @Expose
    private Integer passwordComplexityLevel;
    @SerializedName("pictureUrl")
    @Expose
    private Object pictureUrl;
    @SerializedName("primaryAccount")
    @Expose
    private Object primaryAccount;
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("rewardPoints")
    @Expose
    private Integer rewardPoints;
    @SerializedName("roleId")
    @Expose
    private Integer roleId;
    @SerializedName("roleName")
    @Expose
    private Object roleName;
    @SerializedName("roles")
    @Expose
    private Object roles;
    /**
     * Also mapped on Settings under the same key. The two values are parsed from separate objects
     * and may differ.
     */
    @SerializedName("scheduleInterval")
    @Expose
    private Integer scheduleInterval;
    @SerializedName("selected")
    @Expose
    private Boolean selected;
    @SerializedName("teamId")
    @Expose
    private Integer teamId;
    @SerializedName("teamName")
    @Expose
    private String teamName;
    @SerializedName("timeZoneId")
    @Expose
    private Object timeZoneId;
    @SerializedName("title")
    @Expose
    private Object title;
    @SerializedName("totalReach")
    @Expose
    private Integer totalReach;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("userName")
    @Expose
    private Object userName;
    @SerializedName("userPoints")
    @Expose
    private Integer userPoints;

    /**
     * Getters return the stored reference unchanged. For Object fields holding a Map or List, the
     * returned instance is the one held here, so changing it changes this profile.
     */
    public Object getConfirmationToken() {
        return confirmationToken;
    }

    public Integer getCurrentRole() {
        return currentRole;
    }

    public Object getDepartment() {
        return department;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public Object getGender() {
        return gender;
    }

    public Object getGroups() {
        return groups;
    }

    public Object getIndustry() {
        return industry;
    }

    public Integer getInvitedUserId() {
        return invitedUserId;
    }

    public Object getIpAddress() {
        return ipAddress;
    }

    /**
     * Gson binds fields directly and never calls these accessors. Renaming a getter or setter,
     * including these getIs-prefixed ones, therefore never changes how JSON is read.
     */
    public Boolean getIsAccountDeletionRequested() {
        return isAccountDeletionRequested;
    }

    public Boolean getIsActivated() {
        return isActivated;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsAdvocateInvite() {
        return isAdvocateInvite;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public Boolean getIsConfirmed() {
        return isConfirmed;
    }

    public Boolean getIsDigestEmailEnabled() {
        return isDigestEmailEnabled;
    }

    public Boolean getIsDirectShareEnabled() {
        return isDirectShareEnabled;
    }

    public Boolean getIsGuidedTourEnabled() {
        return isGuidedTourEnabled;
    }

    public Boolean getIsInstantShareOn() {
        return isInstantShareOn;
    }

    public Boolean getIsLocked() {
        return isLocked;
    }

    public Boolean getIsNewsLetterEnabled() {
        return isNewsLetterEnabled;
    }

    public Boolean getIsPasswordChanged() {
        return isPasswordChanged;
    }

    public Boolean getIsTeamEnabledDirectShare() {
        return isTeamEnabledDirectShare;
    }

    public Boolean getIsTeamLeaderboard() {
        return isTeamLeaderboard;
    }

    public Object getLastBlurbDeliveryDate() {
        return lastBlurbDeliveryDate;
    }

    public Object getLastLoginTime() {
        return lastLoginTime;
    }

    public Object getLastName() {
        return lastName;
    }

    public Object getLocation() {
        return location;
    }

    public Object getNextBlurbDeliveryDate() {
        return nextBlurbDeliveryDate;
    }

    public Object getPassword() {
        return password;
    }

    public Integer getPasswordComplexityLevel() {
        return passwordComplexityLevel;
    }

    public Object getPictureUrl() {
        return pictureUrl;
    }

    public Object getPrimaryAccount() {
        return primaryAccount;
    }

    /**
     * Returns a boxed Integer, so comparing two ranks with == checks identity. Two ranks of 200
     * can be different objects and compare unequal, while values from -128 to 127 are cached and
     * appear to work. Use equals or unbox after a null check.
     */
    public Integer getRank() {
        return rank;
    }

    public Integer getRewardPoints() {
        return rewardPoints;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public Object getRoleName() {
        return roleName;
    }

    public Object getRoles() {
        return roles;
    }

    public Integer getScheduleInterval() {
        return scheduleInterval;
    }

    public Boolean getSelected() {
        return selected;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public Object getTimeZoneId() {
        return timeZoneId;
    }

    public Object getTitle() {
        return title;
    }

    public Integer getTotalReach() {
        return totalReach;
    }

    public Integer getUserId() {
        return userId;
    }

    public Object getUserName() {
        return userName;
    }

    public Integer getUserPoints() {
        return userPoints;
    }

    /**
     * Setters store the argument as given, including null. When this object is serialized with
     * Gson's default settings, a null field is left out of the output rather than written as null.
     */
    public void setConfirmationToken(Object confirmationToken) {
        this.confirmationToken = confirmationToken;
    }

    public void setCurrentRole(Integer currentRole) {
        this.currentRole = currentRole;
    }

    public void setDepartment(Object department) {
        this.department = department;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }

    public void setGroups(Object groups) {
        this.groups = groups;
    }

    public void setIndustry(Object industry) {
        this.industry = industry;
    }

    public void setInvitedUserId(Integer invitedUserId) {
        this.invitedUserId = invitedUserId;
    }

    public void setIpAddress(Object ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setIsAccountDeletionRequested(Boolean isAccountDeletionRequested) {
        this.isAccountDeletionRequested = isAccountDeletionRequested;
    }

    public void setIsActivated(Boolean isActivated) {
        this.isActivated = isActivated;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsAdvocateInvite(Boolean isAdvocateInvite) {
        this.isAdvocateInvite = isAdvocateInvite;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setIsConfirmed(Boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public void setIsDigestEmailEnabled(Boolean isDigestEmailEnabled) {
        this.isDigestEmailEnabled = isDigestEmailEnabled;
    }

    public void setIsDirectShareEnabled(Boolean isDirectShareEnabled) {
        this.isDirectShareEnabled = isDirectShareEnabled;
    }

    public void setIsGuidedTourEnabled(Boolean isGuidedTourEnabled) {
        this.isGuidedTourEnabled = isGuidedTourEnabled;
    }

    public void setIsInstantShareOn(Boolean isInstantShareOn) {
        this.isInstantShareOn = isInstantShareOn;
    }

    public void setIsLocked(Boolean isLocked) {
        this.isLocked = isLocked;
    }

    public void setIsNewsLetterEnabled(Boolean isNewsLetterEnabled) {
        this.isNewsLetterEnabled = isNewsLetterEnabled;
    }

    public void setIsPasswordChanged(Boolean isPasswordChanged) {
        this.isPasswordChanged = isPasswordChanged;
    }

    public void setIsTeamEnabledDirectShare(Boolean isTeamEnabledDirectShare) {
        this.isTeamEnabledDirectShare = isTeamEnabledDirectShare;
    }

    public void setIsTeamLeaderboard(Boolean isTeamLeaderboard) {
        this.isTeamLeaderboard = isTeamLeaderboard;
    }

    public void setLastBlurbDeliveryDate(Object lastBlurbDeliveryDate) {
        this.lastBlurbDeliveryDate = lastBlurbDeliveryDate;
    }

    public void setLastLoginTime(Object lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLastName(Object lastName) {
        this.lastName = lastName;
    }

    public void setLocation(Object location) {
        this.location = location;
    }

    public void setNextBlurbDeliveryDate(Object nextBlurbDeliveryDate) {
        this.nextBlurbDeliveryDate = nextBlurbDeliveryDate;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public void setPasswordComplexityLevel(Integer passwordComplexityLevel) {
        this.passwordComplexityLevel = passwordComplexityLevel;
    }

    public void setPictureUrl(Object pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setPrimaryAccount(Object primaryAccount) {
        this.primaryAccount = primaryAccount;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setRewardPoints(Integer rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(Object roleName) {
        this.roleName = roleName;
    }

    public void setRoles(Object roles) {
        this.roles = roles;
    }

    public void setScheduleInterval(Integer scheduleInterval) {
        this.scheduleInterval = scheduleInterval;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTimeZoneId(Object timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public void setTitle(Object title) {
        this.title = title;
    }

    public void setTotalReach(Integer totalReach) {
        this.totalReach = totalReach;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    /**
     * Accepts any Integer, including negative values or null. Nothing in this class derives rank,
     * rewardPoints or totalReach from the points.
     */
    public void setUserPoints(Integer userPoints) {
        this.userPoints = userPoints;
    }
}
