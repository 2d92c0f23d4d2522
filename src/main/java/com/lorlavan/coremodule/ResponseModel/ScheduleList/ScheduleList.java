/*
 * Holds one schedule entry that Gson builds from JSON by writing the private fields directly
 * through reflection, using each @SerializedName key. Because of that, the getters and setters
 * play no part in parsing. Every field is a boxed type or Object, so any key absent from the JSON
 * leaves its field null and the matching getter returns null. Nothing here checks, converts or
 * defaults a value. The class implements Serializable, so a single parsed entry can go through
 * Java serialization on its own, while the list wrapper that carries it cannot.
 */
package com.lorlavan.coremodule.ResponseModel.ScheduleList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleList implements Serializable {

    /**
     * blurbId is an Integer while userBlurbId is a String, so the two cannot be compared without
     * converting one. Compare Integer ids with equals, because == on boxed values is only reliable
     * inside the cached range -128 to 127: 100 == 100 is true, but 1000 == 1000 may be false.
     */
    @SerializedName("blurbId")
    @Expose
    private Integer blurbId;
    @SerializedName("categoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: a string stays a String, a
     * number becomes a Double, an object becomes a map and an array becomes a list. Callers must
     * check the type before casting, and the same holds for message and youTubeVideoId.
     */
    @SerializedName("cdnImageUrl")
    @Expose
    private Object cdnImageUrl;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("contentType")
    @Expose
    private Integer contentType;
    @SerializedName("contentTypeString")
    @Expose
    private String contentTypeString;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Kept as the raw text from the JSON; nothing here parses or validates its format.
     */
    @SerializedName("expectedTime")
    @Expose
    private String expectedTime;
    @SerializedName("feedId")
    @Expose
    private Integer feedId;
    @SerializedName("feedName")
    @Expose
    private String feedName;
    @SerializedName("feedType")
    @Expose
    private Integer feedType;
    @SerializedName("feedTypeString")
    @Expose
    private String feedTypeString;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * The Boolean flags are boxed, so a missing key yields null and if (getIsArchived()) would
     * throw NullPointerException when it unboxes. Use Boolean.TRUE.equals(...) when the key may be
     * absent.
     */
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    @SerializedName("isDirectShare")
    @Expose
    private Boolean isDirectShare;
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("provider")
    @Expose
    private String provider;
    @SerializedName("shareToLinkedIn")
    @Expose
    private Boolean shareToLinkedIn;
    @SerializedName("shareToTwitter")
    @Expose
    private Boolean shareToTwitter;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("userBlurbId")
    @Expose
    private String userBlurbId;
    @SerializedName("youTubeVideoId")
    @Expose
    private Object youTubeVideoId;

    public Integer getBlurbId() {
        return blurbId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Object getCdnImageUrl() {
        return cdnImageUrl;
    }

    public String getComment() {
        return comment;
    }

    public Integer getContentType() {
        return contentType;
    }

    public String getContentTypeString() {
        return contentTypeString;
    }

    public String getDescription() {
        return description;
    }

    public String getExpectedTime() {
        return expectedTime;
    }

    public Integer getFeedId() {
        return feedId;
    }

    public String getFeedName() {
        return feedName;
    }

    public Integer getFeedType() {
        return feedType;
    }

    public String getFeedTypeString() {
        return feedTypeString;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public Boolean getIsDirectShare() {
        return isDirectShare;
    }

    public Object getMessage() {
        return message;
    }

    public String getProvider() {
        return provider;
    }

    public Boolean getShareToLinkedIn() {
        return shareToLinkedIn;
    }

    public Boolean getShareToTwitter() {
        return shareToTwitter;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getUserBlurbId() {
        return userBlurbId;
    }

    public Object getYouTubeVideoId() {
        return youTubeVideoId;
    }

    /**
     * Setters only assign and do no checks, so any value, including null, is accepted; Gson does
     * not call them while parsing.
     */
    public void setBlurbId(Integer blurbId) {
        this.blurbId = blurbId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCdnImageUrl(Object cdnImageUrl) {
        this.cdnImageUrl = cdnImageUrl;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public void setContentTypeString(String contentTypeString) {
        this.contentTypeString = contentTypeString;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpectedTime(String expectedTime) {
        this.expectedTime = expectedTime;
    }

    public void setFeedId(Integer feedId) {
        this.feedId = feedId;
    }

    public void setFeedName(String feedName) {
        this.feedName = feedName;
    }

    public void setFeedType(Integer feedType) {
        this.feedType = feedType;
    }

    public void setFeedTypeString(String feedTypeString) {
        this.feedTypeString = feedTypeString;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setIsDirectShare(Boolean isDirectShare) {
        this.isDirectShare = isDirectShare;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setShareToLinkedIn(Boolean shareToLinkedIn) {
        this.shareToLinkedIn = shareToLinkedIn;
    }

    public void setShareToTwitter(Boolean shareToTwitter) {
        this.shareToTwitter = shareToTwitter;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserBlurbId(String userBlurbId) {
        this.userBlurbId = userBlurbId;
    }

    public void setYouTubeVideoId(Object youTubeVideoId) {
        this.youTubeVideoId = youTubeVideoId;
    }
}
