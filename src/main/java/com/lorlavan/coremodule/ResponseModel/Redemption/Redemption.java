/*
 * Holds one redemption record decoded from JSON by Gson, with each field bound to the JSON key
 * named in its @SerializedName. Gson fills the private fields directly by reflection, so the
 * getters and setters serve only application code and take no part in parsing. Every field is a
 * wrapper or Object type, so a key that is absent or null leaves the field null rather than zero.
 * The same class is used as the element type of RedemptionsResponse's list and as the single
 * record in RedeemRewardsResponse.
 */
package com.lorlavan.coremodule.ResponseModel.Redemption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Redemption {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a string gives a String, a
     * number a Double, an object a map and an array a list. Callers must check the runtime type
     * before casting.
     */
    @SerializedName("pictureUrl")
    @Expose
    private Object pictureUrl;
    @SerializedName("redeemedPoint")
    @Expose
    private Integer redeemedPoint;
    @SerializedName("rewardId")
    @Expose
    private Integer rewardId;
    @SerializedName("rewardName")
    @Expose
    private String rewardName;
    @SerializedName("rewardPoints")
    @Expose
    private Integer rewardPoints;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("statusId")
    @Expose
    private Integer statusId;
    @SerializedName("totalRewardPoints")
    @Expose
    private Integer totalRewardPoints;
    /**
     * Like pictureUrl, userEmail and userName are Object, so casting them to String throws a
     * ClassCastException whenever the JSON holds anything but a string.
     */
    @SerializedName("userEmail")
    @Expose
    private Object userEmail;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("userName")
    @Expose
    private Object userName;

    public Integer getId() {
        return id;
    }

    public String getNotes() {
        return notes;
    }

    public Object getPictureUrl() {
        return pictureUrl;
    }

    public Integer getRedeemedPoint() {
        return redeemedPoint;
    }

    public Integer getRewardId() {
        return rewardId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public Integer getRewardPoints() {
        return rewardPoints;
    }

    public String getStatus() {
        return status;
    }

    public Integer getStatusId() {
        return statusId;
    }

    public Integer getTotalRewardPoints() {
        return totalRewardPoints;
    }

    public Object getUserEmail() {
        return userEmail;
    }

    public Integer getUserId() {
        return userId;
    }

    public Object getUserName() {
        return userName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPictureUrl(Object pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setRedeemedPoint(Integer redeemedPoint) {
        this.redeemedPoint = redeemedPoint;
    }

    public void setRewardId(Integer rewardId) {
        this.rewardId = rewardId;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setRewardPoints(Integer rewardPoints) {
        this.rewardPoints = rewardPoints;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusId(Integer statusId) {
        this.statusId = statusId;
    }

    public void setTotalRewardPoints(Integer totalRewardPoints) {
        this.totalRewardPoints = totalRewardPoints;
    }

    public void setUserEmail(Object userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }
}
