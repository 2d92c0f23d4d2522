/*
 * Represents one leaderboard row inside LeaderboardResponse: Gson fills the badge count,
 * engagements, rank, score, shares, approved-blurb total, a nested User and the user id from the
 * annotated keys. It implements Serializable, and Java serialization of a row also writes its
 * engagements, shares and user objects, so each of those types has to be Serializable for that to
 * succeed.
 */
package com.lorlavan.coremodule.ResponseModel.leaderboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopAdvocate implements Serializable {

    @SerializedName("earnedBadgeCount")
    @Expose
    private Integer earnedBadgeCount;

    /**
     * Typed with the Profile package's Engagements; the simple name would resolve to this
     * package's Engagements class instead, which changes the JSON shape Gson expects.
     */
    @SerializedName("engagements")
    @Expose
    private com.lorlavan.coremodule.ResponseModel.Profile.Engagements engagements;

    /**
     * Rank is kept as a String here, while Users.User holds rank as an Integer.
     */
    @SerializedName("rank")
    @Expose
    private String rank;

    @SerializedName("score")
    @Expose
    private Integer score;

    /**
     * Also taken from the Profile package; this package's own Shares has a different, flat shape,
     * so switching to it would change how the shares key is read.
     */
    @SerializedName("shares")
    @Expose
    private com.lorlavan.coremodule.ResponseModel.Profile.Shares shares;

    @SerializedName("totalSuggestedBlurbsApproved")
    @Expose
    private Integer totalSuggestedBlurbsApproved;

    /**
     * No import names a User, so this resolves to a User type in this same package, not
     * ResponseModel.Users.User.
     */
    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("userId")
    @Expose
    private Integer userId;

    public Integer getEarnedBadgeCount() {
        return earnedBadgeCount;
    }

    public com.lorlavan.coremodule.ResponseModel.Profile.Engagements getEngagements() {
        return engagements;
    }

    public String getRank() {
        return rank;
    }

    public Integer getScore() {
        return score;
    }

    public com.lorlavan.coremodule.ResponseModel.Profile.Shares getShares() {
        return shares;
    }

    public Integer getTotalSuggestedBlurbsApproved() {
        return totalSuggestedBlurbsApproved;
    }

    public User getUser() {
        return user;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setEarnedBadgeCount(Integer earnedBadgeCount) {
        this.earnedBadgeCount = earnedBadgeCount;
    }

    public void setEngagements(com.lorlavan.coremodule.ResponseModel.Profile.Engagements engagements) {
        this.engagements = engagements;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setShares(com.lorlavan.coremodule.ResponseModel.Profile.Shares shares) {
        this.shares = shares;
    }

    public void setTotalSuggestedBlurbsApproved(Integer totalSuggestedBlurbsApproved) {
        this.totalSuggestedBlurbsApproved = totalSuggestedBlurbsApproved;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
