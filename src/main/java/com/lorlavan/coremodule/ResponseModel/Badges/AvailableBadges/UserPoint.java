/*
 * Holds one set of per-channel engagement counters and a points total read from a JSON response,
 * with one Integer field per JSON key. Gson creates the object through the no-args constructor and
 * fills each field by reflection from the key named in its @SerializedName. The getters hand back
 * only what was parsed, and the setters only overwrite it; nothing is computed or checked here.
 * Any key missing from the payload leaves its field null. Userbadge holds a list of these under
 * its userPoint key.
 */
package com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a boxed Integer, so a counter can be null as well as zero. Code that unboxes one
 * into an int, or does arithmetic on it, throws NullPointerException when the key was absent from
 * the JSON.
 */
public class UserPoint {

    @SerializedName("totalEmailClicks")
    @Expose
    private Integer totalEmailClicks;
    /**
     * Email, like most channels below, has only the clicks, conversions and shares triple. Each
     * value is taken as sent, so a negative or oversized count is stored without complaint.
     */
    @SerializedName("totalEmailConversions")
    @Expose
    private Integer totalEmailConversions;
    @SerializedName("totalEmailShares")
    @Expose
    private Integer totalEmailShares;
    /**
     * Facebook and LinkedIn are the only channels with comments and likes counters in addition to
     * clicks, conversions and shares. A zero and an absent key stay distinct, since only the
     * absent key gives null.
     */
    @SerializedName("totalFacebookClicks")
    @Expose
    private Integer totalFacebookClicks;
    @SerializedName("totalFacebookComments")
    @Expose
    private Integer totalFacebookComments;
    @SerializedName("totalFacebookConversions")
    @Expose
    private Integer totalFacebookConversions;
    @SerializedName("totalFacebookLikes")
    @Expose
    private Integer totalFacebookLikes;
    @SerializedName("totalFacebookShares")
    @Expose
    private Integer totalFacebookShares;
    /**
     * totalFavorites has no channel prefix like the counters around it, but it is parsed and
     * stored exactly like them.
     */
    @SerializedName("totalFavorites")
    @Expose
    private Integer totalFavorites;
    @SerializedName("totalInstagramClicks")
    @Expose
    private Integer totalInstagramClicks;
    @SerializedName("totalInstagramConversions")
    @Expose
    private Integer totalInstagramConversions;
    @SerializedName("totalInstagramShares")
    @Expose
    private Integer totalInstagramShares;
    @SerializedName("totalLinkedInClicks")
    @Expose
    private Integer totalLinkedInClicks;
    @SerializedName("totalLinkedInComments")
    @Expose
    private Integer totalLinkedInComments;
    @SerializedName("totalLinkedInConversions")
    @Expose
    private Integer totalLinkedInConversions;
    @SerializedName("totalLinkedInLikes")
    @Expose
    private Integer totalLinkedInLikes;
    @SerializedName("totalLinkedInShares")
    @Expose
    private Integer totalLinkedInShares;
    /**
     * Messenger, Other, Pinterest, Skype, Slack, Tumblr, Twitter, WhatsApp and Yammer each carry
     * the same three counters. A payload that sends only some of them leaves the rest null rather
     * than zero.
     */
    @SerializedName("totalMessengerClicks")
    @Expose
    private Integer totalMessengerClicks;
    @SerializedName("totalMessengerConversions")
    @Expose
    private Integer totalMessengerConversions;
    @SerializedName("totalMessengerShares")
    @Expose
    private Integer totalMessengerShares;
    @SerializedName("totalOtherClicks")
    @Expose
    private Integer totalOtherClicks;
    @SerializedName("totalOtherConversions")
    @Expose
    private Integer totalOtherConversions;
    /**
     * The JSON key is spelled totalOthersShares, unlike totalOtherClicks and
     * totalOtherConversions. The payload must use this exact spelling or the field stays null, and
     * the getter and setter keep the same spelling.
     */
    @SerializedName("totalOthersShares")
    @Expose
    private Integer totalOthersShares;
    @SerializedName("totalPinterestClicks")
    @Expose
    private Integer totalPinterestClicks;
    @SerializedName("totalPinterestConversions")
    @Expose
    private Integer totalPinterestConversions;
    @SerializedName("totalPinterestShares")
    @Expose
    private Integer totalPinterestShares;
    /**
     * totalRetweets is read from its own key and is independent of the three Twitter counters
     * further down. No value here is derived from another.
     */
    @SerializedName("totalRetweets")
    @Expose
    private Integer totalRetweets;
    @SerializedName("totalSkypeClicks")
    @Expose
    private Integer totalSkypeClicks;
    @SerializedName("totalSkypeConversions")
    @Expose
    private Integer totalSkypeConversions;
    @SerializedName("totalSkypeShares")
    @Expose
    private Integer totalSkypeShares;
    @SerializedName("totalSlackClicks")
    @Expose
    private Integer totalSlackClicks;
    @SerializedName("totalSlackConversions")
    @Expose
    private Integer totalSlackConversions;
    @SerializedName("totalSlackShares")
    @Expose
    private Integer totalSlackShares;
    @SerializedName("totalTumblrClicks")
    @Expose
    private Integer totalTumblrClicks;
    @SerializedName("totalTumblrConversions")
    @Expose
    private Integer totalTumblrConversions;
    @SerializedName("totalTumblrShares")
    @Expose
    private Integer totalTumblrShares;
    @SerializedName("totalTwitterClicks")
    @Expose
    private Integer totalTwitterClicks;
    @SerializedName("totalTwitterConversions")
    @Expose
    private Integer totalTwitterConversions;
    @SerializedName("totalTwitterShares")
    @Expose
    private Integer totalTwitterShares;
    @SerializedName("totalWhatsAppClicks")
    @Expose
    private Integer totalWhatsAppClicks;
    @SerializedName("totalWhatsAppConversions")
    @Expose
    private Integer totalWhatsAppConversions;
    @SerializedName("totalWhatsAppShares")
    @Expose
    private Integer totalWhatsAppShares;
    @SerializedName("totalYammerClicks")
    @Expose
    private Integer totalYammerClicks;
    @SerializedName("totalYammerConversions")
    @Expose
    private Integer totalYammerConversions;
    @SerializedName("totalYammerShares")
    @Expose
    private Integer totalYammerShares;
    /**
     * userPoints is the only field that is not an action total. Nothing in this class derives it
     * from the counters above, so it is whatever the payload supplied, or null.
     */
    @SerializedName("userPoints")
    @Expose
    private Integer userPoints;

    /**
     * No args constructor for use in serialization
     *
     */
    public UserPoint() {
    }

    /**
     * Getters return the stored Integer as is, with no default substituted, so each may return
     * null. For example, a payload containing only {"userPoints": 10} yields 10 from getUserPoints
     * and null from every counter getter.
     */
    public Integer getTotalEmailClicks() {
        return totalEmailClicks;
    }

    public Integer getTotalEmailConversions() {
        return totalEmailConversions;
    }

    public Integer getTotalEmailShares() {
        return totalEmailShares;
    }

    public Integer getTotalFacebookClicks() {
        return totalFacebookClicks;
    }

    /**
     * getTotalFacebookComments and getTotalFacebookLikes have counterparts only for LinkedIn. Code
     * that loops over channels cannot expect these two getters for every channel.
     */
    public Integer getTotalFacebookComments() {
        return totalFacebookComments;
    }

    public Integer getTotalFacebookConversions() {
        return totalFacebookConversions;
    }

    public Integer getTotalFacebookLikes() {
        return totalFacebookLikes;
    }

    public Integer getTotalFacebookShares() {
        return totalFacebookShares;
    }

    /**
     * getTotalFavorites and getTotalRetweets are the two unprefixed counters, so a per-channel
     * grouping has to place them separately.
     */
    public Integer getTotalFavorites() {
        return totalFavorites;
    }

    public Integer getTotalInstagramClicks() {
        return totalInstagramClicks;
    }

    public Integer getTotalInstagramConversions() {
        return totalInstagramConversions;
    }

    public Integer getTotalInstagramShares() {
        return totalInstagramShares;
    }

    public Integer getTotalLinkedInClicks() {
        return totalLinkedInClicks;
    }

    public Integer getTotalLinkedInComments() {
        return totalLinkedInComments;
    }

    public Integer getTotalLinkedInConversions() {
        return totalLinkedInConversions;
    }

    public Integer getTotalLinkedInLikes() {
        return totalLinkedInLikes;
    }

    public Integer getTotalLinkedInShares() {
        return totalLinkedInShares;
    }

    public Integer getTotalMessengerClicks() {
        return totalMessengerClicks;
    }

    public Integer getTotalMessengerConversions() {
        return totalMessengerConversions;
    }

    public Integer getTotalMessengerShares() {
        return totalMessengerShares;
    }

    public Integer getTotalOtherClicks() {
        return totalOtherClicks;
    }

    public Integer getTotalOtherConversions() {
        return totalOtherConversions;
    }

    /**
     * The getter name keeps the plural Others, matching its key, while the clicks and conversions
     * getters for the same group use Other.
     */
    public Integer getTotalOthersShares() {
        return totalOthersShares;
    }

    public Integer getTotalPinterestClicks() {
        return totalPinterestClicks;
    }

    public Integer getTotalPinterestConversions() {
        return totalPinterestConversions;
    }

    public Integer getTotalPinterestShares() {
        return totalPinterestShares;
    }

    public Integer getTotalRetweets() {
        return totalRetweets;
    }

    public Integer getTotalSkypeClicks() {
        return totalSkypeClicks;
    }

    public Integer getTotalSkypeConversions() {
        return totalSkypeConversions;
    }

    public Integer getTotalSkypeShares() {
        return totalSkypeShares;
    }

    public Integer getTotalSlackClicks() {
        return totalSlackClicks;
    }

    public Integer getTotalSlackConversions() {
        return totalSlackConversions;
    }

    public Integer getTotalSlackShares() {
        return totalSlackShares;
    }

    public Integer getTotalTumblrClicks() {
        return totalTumblrClicks;
    }

    public Integer getTotalTumblrConversions() {
        return totalTumblrConversions;
    }

    public Integer getTotalTumblrShares() {
        return totalTumblrShares;
    }

    /**
     * A combined Twitter figure would need these three getters plus getTotalRetweets, each
     * null-checked before adding.
     */
    public Integer getTotalTwitterClicks() {
        return totalTwitterClicks;
    }

    public Integer getTotalTwitterConversions() {
        return totalTwitterConversions;
    }

    public Integer getTotalTwitterShares() {
        return totalTwitterShares;
    }

    public Integer getTotalWhatsAppClicks() {
        return totalWhatsAppClicks;
    }

    public Integer getTotalWhatsAppConversions() {
        return totalWhatsAppConversions;
    }

    public Integer getTotalWhatsAppShares() {
        return totalWhatsAppShares;
    }

    public Integer getTotalYammerClicks() {
        return totalYammerClicks;
    }

    public Integer getTotalYammerConversions() {
        return totalYammerConversions;
    }

    public Integer getTotalYammerShares() {
        return totalYammerShares;
    }

    /**
     * Returns the points value exactly as parsed. Changing counters through the setters never
     * updates it, since no method here recomputes it.
     */
    public Integer getUserPoints() {
        return userPoints;
    }

    /**
     * Setters assign the argument directly and accept null or negative values without checks. Gson
     * does not call them while parsing, because it writes fields by reflection, so logic added to
     * a setter would not run on deserialized objects.
     */
    public void setTotalEmailClicks(Integer totalEmailClicks) {
        this.totalEmailClicks = totalEmailClicks;
    }

    public void setTotalEmailConversions(Integer totalEmailConversions) {
        this.totalEmailConversions = totalEmailConversions;
    }

    public void setTotalEmailShares(Integer totalEmailShares) {
        this.totalEmailShares = totalEmailShares;
    }

    public void setTotalFacebookClicks(Integer totalFacebookClicks) {
        this.totalFacebookClicks = totalFacebookClicks;
    }

    public void setTotalFacebookComments(Integer totalFacebookComments) {
        this.totalFacebookComments = totalFacebookComments;
    }

    public void setTotalFacebookConversions(Integer totalFacebookConversions) {
        this.totalFacebookConversions = totalFacebookConversions;
    }

    public void setTotalFacebookLikes(Integer totalFacebookLikes) {
        this.totalFacebookLikes = totalFacebookLikes;
    }

    public void setTotalFacebookShares(Integer totalFacebookShares) {
        this.totalFacebookShares = totalFacebookShares;
    }

    public void setTotalFavorites(Integer totalFavorites) {
        this.totalFavorites = totalFavorites;
    }

    public void setTotalInstagramClicks(Integer totalInstagramClicks) {
        this.totalInstagramClicks = totalInstagramClicks;
    }

    public void setTotalInstagramConversions(Integer totalInstagramConversions) {
        this.totalInstagramConversions = totalInstagramConversions;
    }

    public void setTotalInstagramShares(Integer totalInstagramShares) {
        this.totalInstagramShares = totalInstagramShares;
    }

    public void setTotalLinkedInClicks(Integer totalLinkedInClicks) {
        this.totalLinkedInClicks = totalLinkedInClicks;
    }

    public void setTotalLinkedInComments(Integer totalLinkedInComments) {
        this.totalLinkedInComments = totalLinkedInComments;
    }

    public void setTotalLinkedInConversions(Integer totalLinkedInConversions) {
        this.totalLinkedInConversions = totalLinkedInConversions;
    }

    public void setTotalLinkedInLikes(Integer totalLinkedInLikes) {
        this.totalLinkedInLikes = totalLinkedInLikes;
    }

    public void setTotalLinkedInShares(Integer totalLinkedInShares) {
        this.totalLinkedInShares = totalLinkedInShares;
    }

    public void setTotalMessengerClicks(Integer totalMessengerClicks) {
        this.totalMessengerClicks = totalMessengerClicks;
    }

    public void setTotalMessengerConversions(Integer totalMessengerConversions) {
        this.totalMessengerConversions = totalMessengerConversions;
    }

    public void setTotalMessengerShares(Integer totalMessengerShares) {
        this.totalMessengerShares = totalMessengerShares;
    }

    public void setTotalOtherClicks(Integer totalOtherClicks) {
        this.totalOtherClicks = totalOtherClicks;
    }

    public void setTotalOtherConversions(Integer totalOtherConversions) {
        this.totalOtherConversions = totalOtherConversions;
    }

    /**
     * The setter name keeps the totalOthersShares spelling of its field and key.
     */
    public void setTotalOthersShares(Integer totalOthersShares) {
        this.totalOthersShares = totalOthersShares;
    }

    public void setTotalPinterestClicks(Integer totalPinterestClicks) {
        this.totalPinterestClicks = totalPinterestClicks;
    }

    public void setTotalPinterestConversions(Integer totalPinterestConversions) {
        this.totalPinterestConversions = totalPinterestConversions;
    }

    public void setTotalPinterestShares(Integer totalPinterestShares) {
        this.totalPinterestShares = totalPinterestShares;
    }

    public void setTotalRetweets(Integer totalRetweets) {
        this.totalRetweets = totalRetweets;
    }

    public void setTotalSkypeClicks(Integer totalSkypeClicks) {
        this.totalSkypeClicks = totalSkypeClicks;
    }

    public void setTotalSkypeConversions(Integer totalSkypeConversions) {
        this.totalSkypeConversions = totalSkypeConversions;
    }

    public void setTotalSkypeShares(Integer totalSkypeShares) {
        this.totalSkypeShares = totalSkypeShares;
    }

    public void setTotalSlackClicks(Integer totalSlackClicks) {
        this.totalSlackClicks = totalSlackClicks;
    }

    public void setTotalSlackConversions(Integer totalSlackConversions) {
        this.totalSlackConversions = totalSlackConversions;
    }

    public void setTotalSlackShares(Integer totalSlackShares) {
        this.totalSlackShares = totalSlackShares;
    }

    public void setTotalTumblrClicks(Integer totalTumblrClicks) {
        this.totalTumblrClicks = totalTumblrClicks;
    }

    public void setTotalTumblrConversions(Integer totalTumblrConversions) {
        this.totalTumblrConversions = totalTumblrConversions;
    }

    public void setTotalTumblrShares(Integer totalTumblrShares) {
        this.totalTumblrShares = totalTumblrShares;
    }

    /**
     * As with every setter here, replacing one Twitter counter leaves the others and totalRetweets
     * unchanged.
     */
    public void setTotalTwitterClicks(Integer totalTwitterClicks) {
        this.totalTwitterClicks = totalTwitterClicks;
    }

    public void setTotalTwitterConversions(Integer totalTwitterConversions) {
        this.totalTwitterConversions = totalTwitterConversions;
    }

    public void setTotalTwitterShares(Integer totalTwitterShares) {
        this.totalTwitterShares = totalTwitterShares;
    }

    public void setTotalWhatsAppClicks(Integer totalWhatsAppClicks) {
        this.totalWhatsAppClicks = totalWhatsAppClicks;
    }

    public void setTotalWhatsAppConversions(Integer totalWhatsAppConversions) {
        this.totalWhatsAppConversions = totalWhatsAppConversions;
    }

    public void setTotalWhatsAppShares(Integer totalWhatsAppShares) {
        this.totalWhatsAppShares = totalWhatsAppShares;
    }

    public void setTotalYammerClicks(Integer totalYammerClicks) {
        this.totalYammerClicks = totalYammerClicks;
    }

    public void setTotalYammerConversions(Integer totalYammerConversions) {
        this.totalYammerConversions = totalYammerConversions;
    }

    public void setTotalYammerShares(Integer totalYammerShares) {
        this.totalYammerShares = totalYammerShares;
    }

    /**
     * Setting userPoints does not touch any counter, and setting a counter does not change
     * userPoints. The two are kept in step only by whoever calls these setters.
     */
    public void setUserPoints(Integer userPoints) {
        this.userPoints = userPoints;
    }

}
