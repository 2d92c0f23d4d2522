/*
 * Gson fills status, message and the list of users from the keys in @SerializedName; the list is
 * null rather than empty when the users key is absent.
 */
package com.lorlavan.coremodule.ResponseModel.Users;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The users who read or shared a blurb.
 */
public class UserListResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("users")
    @Expose
    private List<User> users;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<User> getUsers() {
        return users;
    }
}
