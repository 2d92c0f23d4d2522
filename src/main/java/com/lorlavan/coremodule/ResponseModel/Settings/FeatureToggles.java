/*
 * Holds a set of on/off flags that Gson reads from a settings JSON object, one Boolean field per
 * key, each with a getter and setter that only read or assign it. Every flag is a boxed Boolean,
 * so a key the server omits leaves its flag null rather than false, and callers must decide how to
 * treat that third state. Nothing here combines flags or enforces any relation between them. Gson
 * sets the fields by reflection from their @SerializedName keys, so accessor names may differ from
 * the keys, as get2fa does.
 */
package com.lorlavan.coremodule.ResponseModel.Settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeatureToggles {

    /**
     * The JSON key begins with a digit, which cannot start a Java identifier, so the field is
     * named _2fa and the annotation supplies the real key. Renaming the field is harmless as long
     * as the annotation stays.
     */
    @SerializedName("2FA")
    @Expose
    private Boolean _2fa;
    @SerializedName("app")
    @Expose
    private Boolean app;
    @SerializedName("azureAdAuth")
    @Expose
    private Boolean azureAdAuth;
    @SerializedName("broadcast")
    @Expose
    private Boolean broadcast;
    @SerializedName("cgScheduler")
    @Expose
    private Boolean cgScheduler;
    @SerializedName("contentInsights")
    @Expose
    private Boolean contentInsights;
    @SerializedName("conversion")
    @Expose
    private Boolean conversion;
    @SerializedName("cpDownload")
    @Expose
    private Boolean cpDownload;
    @SerializedName("disableEarnedMedia")
    @Expose
    private Boolean disableEarnedMedia;
    @SerializedName("launchpad")
    @Expose
    private Boolean launchpad;
    @SerializedName("leaderboard")
    @Expose
    private Boolean leaderboard;
    /**
     * Keys must match the server's spelling and case exactly, including the capitals in
     * linkedInSharesAsUGC and postURLToComments. Gson matches keys case-sensitively, so a key
     * whose case differs leaves the field null.
     */
    @SerializedName("linkedInSharesAsUGC")
    @Expose
    private Boolean linkedInSharesAsUGC;
    @SerializedName("localization")
    @Expose
    private Boolean localization;
    @SerializedName("pageViews")
    @Expose
    private Boolean pageViews;
    @SerializedName("poll")
    @Expose
    private Boolean poll;
    @SerializedName("postURLToComments")
    @Expose
    private Boolean postURLToComments;
    @SerializedName("revampLink")
    @Expose
    private Boolean revampLink;
    @SerializedName("reward")
    @Expose
    private Boolean reward;
    @SerializedName("schedulerPriority")
    @Expose
    private Boolean schedulerPriority;
    @SerializedName("sendGridCustomEmail")
    @Expose
    private Boolean sendGridCustomEmail;
    @SerializedName("shareabilityFilter")
    @Expose
    private Boolean shareabilityFilter;
    @SerializedName("socialPost")
    @Expose
    private Boolean socialPost;
    @SerializedName("upContent")
    @Expose
    private Boolean upContent;
    @SerializedName("upContentRss")
    @Expose
    private Boolean upContentRss;
    @SerializedName("useDescription")
    @Expose
    private Boolean useDescription;
    @SerializedName("useOriginalUrl")
    @Expose
    private Boolean useOriginalUrl;
    @SerializedName("vestorly")
    @Expose
    private Boolean vestorly;
    @SerializedName("writeArticle")
    @Expose
    private Boolean writeArticle;
    @SerializedName("xoxoday")
    @Expose
    private Boolean xoxoday;

    /**
     * Returns null, not false, when the key was absent. A check such as if (toggles.get2fa()) then
     * throws NullPointerException, while Boolean.TRUE.equals(toggles.get2fa()) treats null as off.
     */
    public Boolean get2fa() {
        return _2fa;
    }

    public Boolean getApp() {
        return app;
    }

    public Boolean getAzureAdAuth() {
        return azureAdAuth;
    }

    public Boolean getBroadcast() {
        return broadcast;
    }

    public Boolean getCgScheduler() {
        return cgScheduler;
    }

    public Boolean getContentInsights() {
        return contentInsights;
    }

    public Boolean getConversion() {
        return conversion;
    }

    public Boolean getCpDownload() {
        return cpDownload;
    }

    public Boolean getDisableEarnedMedia() {
        return disableEarnedMedia;
    }

    public Boolean getLaunchpad() {
        return launchpad;
    }

    public Boolean getLeaderboard() {
        return leaderboard;
    }

    public Boolean getLinkedInSharesAsUGC() {
        return linkedInSharesAsUGC;
    }

    public Boolean getLocalization() {
        return localization;
    }

    public Boolean getPageViews() {
        return pageViews;
    }

    public Boolean getPoll() {
        return poll;
    }

    public Boolean getPostURLToComments() {
        return postURLToComments;
    }

    public Boolean getRevampLink() {
        return revampLink;
    }

    public Boolean getReward() {
        return reward;
    }

    public Boolean getSchedulerPriority() {
        return schedulerPriority;
    }

    public Boolean getSendGridCustomEmail() {
        return sendGridCustomEmail;
    }

    public Boolean getShareabilityFilter() {
        return shareabilityFilter;
    }

    public Boolean getSocialPost() {
        return socialPost;
    }

    public Boolean getUpContent() {
        return upContent;
    }

    public Boolean getUpContentRss() {
        return upContentRss;
    }

    public Boolean getUseDescription() {
        return useDescription;
    }

    public Boolean getUseOriginalUrl() {
        return useOriginalUrl;
    }

    public Boolean getVestorly() {
        return vestorly;
    }

    public Boolean getWriteArticle() {
        return writeArticle;
    }

    public Boolean getXoxoday() {
        return xoxoday;
    }

    /**
     * Setters assign without checks; passing null gives the same state as a key missing from the
     * JSON.
     */
    public void set2fa(Boolean _2fa) {
        this._2fa = _2fa;
    }

    public void setApp(Boolean app) {
        this.app = app;
    }

    public void setAzureAdAuth(Boolean azureAdAuth) {
        this.azureAdAuth = azureAdAuth;
    }

    public void setBroadcast(Boolean broadcast) {
        this.broadcast = broadcast;
    }

    public void setCgScheduler(Boolean cgScheduler) {
        this.cgScheduler = cgScheduler;
    }

    public void setContentInsights(Boolean contentInsights) {
        this.contentInsights = contentInsights;
    }

    public void setConversion(Boolean conversion) {
        this.conversion = conversion;
    }

    public void setCpDownload(Boolean cpDownload) {
        this.cpDownload = cpDownload;
    }

    public void setDisableEarnedMedia(Boolean disableEarnedMedia) {
        this.disableEarnedMedia = disableEarnedMedia;
    }

    public void setLaunchpad(Boolean launchpad) {
        this.launchpad = launchpad;
    }

    public void setLeaderboard(Boolean leaderboard) {
        this.leaderboard = leaderboard;
    }

    public void setLinkedInSharesAsUGC(Boolean linkedInSharesAsUGC) {
        this.linkedInSharesAsUGC = linkedInSharesAsUGC;
    }

    public void setLocalization(Boolean localization) {
        this.localization = localization;
    }

    public void setPageViews(Boolean pageViews) {
        this.pageViews = pageViews;
    }

    public void setPoll(Boolean poll) {
        this.poll = poll;
    }

    public void setPostURLToComments(Boolean postURLToComments) {
        this.postURLToComments = postURLToComments;
    }

    public void setRevampLink(Boolean revampLink) {
        this.revampLink = revampLink;
    }

    public void setReward(Boolean reward) {
        this.reward = reward;
    }

    public void setSchedulerPriority(Boolean schedulerPriority) {
        this.schedulerPriority = schedulerPriority;
    }

    public void setSendGridCustomEmail(Boolean sendGridCustomEmail) {
        this.sendGridCustomEmail = sendGridCustomEmail;
    }

    public void setShareabilityFilter(Boolean shareabilityFilter) {
        this.shareabilityFilter = shareabilityFilter;
    }

    public void setSocialPost(Boolean socialPost) {
        this.socialPost = socialPost;
    }

    public void setUpContent(Boolean upContent) {
        this.upContent = upContent;
    }

    public void setUpContentRss(Boolean upContentRss) {
        this.upContentRss = upContentRss;
    }

    public void setUseDescription(Boolean useDescription) {
        this.useDescription = useDescription;
    }

    public void setUseOriginalUrl(Boolean useOriginalUrl) {
        this.useOriginalUrl = useOriginalUrl;
    }

    public void setVestorly(Boolean vestorly) {
        this.vestorly = vestorly;
    }

    public void setWriteArticle(Boolean writeArticle) {
        this.writeArticle = writeArticle;
    }

    /**
     * Like every setter here, this changes only this object; this class sends no value anywhere.
     */
    public void setXoxoday(Boolean xoxoday) {
        this.xoxoday = xoxoday;
    }
}
