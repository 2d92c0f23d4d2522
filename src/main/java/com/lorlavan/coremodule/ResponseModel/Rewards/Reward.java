/*
 * Describes one reward entry decoded by Gson, with each private field bound to the JSON key in its
 * @SerializedName. The class holds values only and derives no field from another. Counts such as
 * numberOfReward, redemptionsCount and remainingRewards are stored exactly as sent and are never
 * checked against each other here. Because the fields use wrapper and Object types, any absent or
 * null key reads back as null, so unboxing a getter such as getPoints() into an int can throw a
 * NullPointerException.
 */
package com.lorlavan.coremodule.ResponseModel.Rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reward {
    /**
     * Object-typed, so Gson picks the Java type from the JSON value: a string gives a String, a
     * number a Double and an object a map. The description, imageUrl and status fields all follow
     * this rule.
     */
    @SerializedName("description")
    @Expose
    private Object description;
    /**
     * Kept as the raw string from the JSON. No date parsing happens in this class, so the format
     * is whatever the sender used.
     */
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    /**
     * The class has both id and rewardId, read from separate JSON keys and never linked to each
     * other in this class.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("imageUrl")
    @Expose
    private Object imageUrl;
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    @SerializedName("isExpired")
    @Expose
    private Boolean isExpired;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("numberOfReward")
    @Expose
    private Integer numberOfReward;
    @SerializedName("points")
    @Expose
    private Integer points;
    @SerializedName("redemptionsCount")
    @Expose
    private Integer redemptionsCount;
    @SerializedName("remainingRewards")
    @Expose
    private Integer remainingRewards;
    @SerializedName("rewardId")
    @Expose
    private Integer rewardId;
    @SerializedName("status")
    @Expose
    private Object status;

    public Object getDescription() {
        return description;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Integer getId() {
        return id;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public Boolean getIsExpired() {
        return isExpired;
    }

    public String getName() {
        return name;
    }

    public Integer getNumberOfReward() {
        return numberOfReward;
    }

    public Integer getPoints() {
        return points;
    }

    public Integer getRedemptionsCount() {
        return redemptionsCount;
    }

    public Integer getRemainingRewards() {
        return remainingRewards;
    }

    public Integer getRewardId() {
        return rewardId;
    }

    public Object getStatus() {
        return status;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageUrl(Object imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setIsExpired(Boolean isExpired) {
        this.isExpired = isExpired;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberOfReward(Integer numberOfReward) {
        this.numberOfReward = numberOfReward;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setRedemptionsCount(Integer redemptionsCount) {
        this.redemptionsCount = redemptionsCount;
    }

    public void setRemainingRewards(Integer remainingRewards) {
        this.remainingRewards = remainingRewards;
    }

    public void setRewardId(Integer rewardId) {
        this.rewardId = rewardId;
    }

    public void setStatus(Object status) {
        this.status = status;
    }
}
