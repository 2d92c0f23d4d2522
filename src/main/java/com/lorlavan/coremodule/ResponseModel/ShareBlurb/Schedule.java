/*
 * Holds the scheduling details that Gson decodes from the "schedule" object of a ScheduleResponse.
 * Each annotated field takes the value of its JSON key, and the accessors only read and write that
 * field, with no checks or conversion. Many keys match the post record in this package, but this
 * record carries expectedTime and cdnImageUrl in place of time and _id, and it types comment and
 * message as Object instead of String.
 */
package com.lorlavan.coremodule.ResponseModel.ShareBlurb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Boxed Integer and Boolean fields stay null when their key is absent, so unboxing them without a
 * null check throws NullPointerException.
 */
public class Schedule {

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
     * As an Object, this field takes whatever JSON shape arrives: a string stays a String, JSON
     * null stays null, and an object becomes a map. Code that wants a URL string has to check with
     * instanceof before casting.
     */
    @SerializedName("cdnImageUrl")
    @Expose
    private Object cdnImageUrl;
    /**
     * Unlike the post record, comment is Object here. A JSON string arrives as a String, but a
     * number arrives as a Double, so calling toString on a JSON 3 gives "3.0".
     */
    @SerializedName("comment")
    @Expose
    private Object comment;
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
     * expectedTime is kept as raw text with no date parsing, so any comparison or formatting of
     * the time has to be done by the caller.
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
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    /**
     * message is Object for the same reason as comment, so it cannot be passed to code expecting a
     * String without a type check.
     */
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("provider")
    @Expose
    private String provider;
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

    /**
     * Returns the stored object as decoded and not a String, so a cast without an instanceof check
     * can throw ClassCastException.
     */
    public Object getCdnImageUrl() {
        return cdnImageUrl;
    }

    public Object getComment() {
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

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public Object getMessage() {
        return message;
    }

    public String getProvider() {
        return provider;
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

    public void setComment(Object comment) {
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    /**
     * Accepts any object and stores it without conversion, so a value set here may differ in type
     * from what Gson would decode for the same key.
     */
    public void setMessage(Object message) {
        this.message = message;
    }

    public void setProvider(String provider) {
        this.provider = provider;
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
