/*
 * Plain data holder that Gson fills from a user object in a leaderboard JSON response, each field
 * bound to the JSON key named in its @SerializedName, with one getter and setter pair per field
 * and no other logic. Every field is a boxed or reference type, so a key that is absent or null in
 * the JSON leaves the field null rather than false or zero. Implementing Serializable lets a
 * filled instance go through Java serialization, which also needs the roles list and its Role
 * elements to be serializable when roles is not null.
 */
package com.lorlavan.coremodule.ResponseModel.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable {

    @SerializedName("currentRole")
    @Expose
    private Integer currentRole;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value: a string becomes
     * String, a number Double, an object a LinkedTreeMap, and null stays null; callers must check
     * the type before casting.
     */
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
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    @SerializedName("isConfirmed")
    @Expose
    private Boolean isConfirmed;
    @SerializedName("isDigestEmailEnabled")
    @Expose
    private Boolean isDigestEmailEnabled;
    @SerializedName("isGuidedTourEnabled")
    @Expose
    private Boolean isGuidedTourEnabled;
    @SerializedName("isLocked")
    @Expose
    private Boolean isLocked;
    @SerializedName("isNewsLetterEnabled")
    @Expose
    private Boolean isNewsLetterEnabled;
    /**
     * Object typing as for department, so a text value arrives as String but the caller still has
     * to cast it.
     */
    @SerializedName("lastName")
    @Expose
    private Object lastName;
    @SerializedName("pictureUrl")
    @Expose
    private String pictureUrl;
    @SerializedName("roleName")
    @Expose
    private String roleName;
    /**
     * Starts null and stays null when the JSON has no roles key, while an empty JSON array gives
     * an empty list, so callers need to handle both cases.
     */
    @SerializedName("roles")
    @Expose
    private List<Role> roles = null;
    @SerializedName("teamId")
    @Expose
    private Integer teamId;
    @SerializedName("teamName")
    @Expose
    private String teamName;
    @SerializedName("timeZoneId")
    @Expose
    private String timeZoneId;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("userName")
    @Expose
    private String userName;

    public Integer getCurrentRole() {
        return currentRole;
    }

    public void setCurrentRole(Integer currentRole) {
        this.currentRole = currentRole;
    }

    public Object getDepartment() {
        return department;
    }

    public void setDepartment(Object department) {
        this.department = department;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public Object getGender() {
        return gender;
    }

    public void setGender(Object gender) {
        this.gender = gender;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public Boolean getIsConfirmed() {
        return isConfirmed;
    }

    public void setIsConfirmed(Boolean isConfirmed) {
        this.isConfirmed = isConfirmed;
    }

    public Boolean getIsDigestEmailEnabled() {
        return isDigestEmailEnabled;
    }

    public void setIsDigestEmailEnabled(Boolean isDigestEmailEnabled) {
        this.isDigestEmailEnabled = isDigestEmailEnabled;
    }

    public Boolean getIsGuidedTourEnabled() {
        return isGuidedTourEnabled;
    }

    public void setIsGuidedTourEnabled(Boolean isGuidedTourEnabled) {
        this.isGuidedTourEnabled = isGuidedTourEnabled;
    }

    /**
     * Returns the boxed value as stored; assigning it to a primitive boolean throws
     * NullPointerException when the key was missing, and the same holds for every Boolean getter
     * here.
     */
    public Boolean getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(Boolean isLocked) {
        this.isLocked = isLocked;
    }

    public Boolean getIsNewsLetterEnabled() {
        return isNewsLetterEnabled;
    }

    public void setIsNewsLetterEnabled(Boolean isNewsLetterEnabled) {
        this.isNewsLetterEnabled = isNewsLetterEnabled;
    }

    public Object getLastName() {
        return lastName;
    }

    public void setLastName(Object lastName) {
        this.lastName = lastName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * Hands back the stored list itself, so changes made through the returned list show up in this
     * object.
     */
    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    /**
     * Null when the key is absent; comparing two Integer ids with == tests identity, so outside
     * the cached range of -128 to 127 equal ids can compare unequal unless equals or intValue is
     * used.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
