/*
 * Pairs a user id with one role, storing the role's id, name and display name as Gson reads them
 * from the annotated keys. It implements Serializable, and because none of these fields has a
 * default, an omitted key leaves null, so getRoleId and getUserId must be null-checked before
 * unboxing to int.
 */
package com.lorlavan.coremodule.ResponseModel.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Role implements Serializable {

    @SerializedName("displayName")
    @Expose
    private String displayName;

    @SerializedName("roleId")
    @Expose
    private Integer roleId;

    @SerializedName("roleName")
    @Expose
    private String roleName;

    @SerializedName("userId")
    @Expose
    private Integer userId;

    public String getDisplayName() {
        return displayName;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
