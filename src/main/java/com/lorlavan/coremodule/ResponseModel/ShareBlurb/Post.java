/*
 * Holds one post record that Gson decodes from a JSON reply, where each annotated field takes the
 * value under its serialized key. The getters and setters only read and write those fields, with
 * no validation, parsing or defaulting, so callers see whatever the JSON held, or null for a
 * missing key. ShareBlurbResponse in this package embeds it under the "post" key. Every field
 * carries @Expose, so all of them are read whether or not the Gson instance requires that
 * annotation.
 */
package com.lorlavan.coremodule.ResponseModel.ShareBlurb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * All fields use boxed or reference types, so a missing or JSON null key leaves them null rather
 * than 0 or false. Callers that unbox getBlurbId, getFeedId or getIsArchived must check for null
 * first.
 */
public class Post {

    @SerializedName("blurbId")
    @Expose
    private Integer blurbId;
    @SerializedName("categoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * contentType is kept as a number and contentTypeString as separate text, and nothing here
     * ties the two together, so setting one leaves the other as it was.
     */
    @SerializedName("contentType")
    @Expose
    private Integer contentType;
    @SerializedName("contentTypeString")
    @Expose
    private String contentTypeString;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("feedId")
    @Expose
    private Integer feedId;
    @SerializedName("feedName")
    @Expose
    private String feedName;
    /**
     * The JSON key is "_id" while the field is named Id, and the annotation, not the field name,
     * decides the key. Renaming the field leaves the wire format alone, but changing the
     * annotation stops the value from being read.
     */
    @SerializedName("_id")
    @Expose
    private String Id;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("provider")
    @Expose
    private String provider;
    /**
     * time is kept as the raw text from the reply, and no date parsing or time zone handling
     * happens here.
     */
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("userBlurbId")
    @Expose
    private String userBlurbId;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: a string stays a String, a
     * number such as 5 becomes the Double 5.0, an object becomes a map and an array a list.
     * Callers must check the type before casting.
     */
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

    public Integer getFeedId() {
        return feedId;
    }

    public String getFeedName() {
        return feedName;
    }

    public String getId() {
        return Id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public String getMessage() {
        return message;
    }

    public String getProvider() {
        return provider;
    }

    public String getTime() {
        return time;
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

    public void setFeedId(Integer feedId) {
        this.feedId = feedId;
    }

    public void setFeedName(String feedName) {
        this.feedName = feedName;
    }

    /**
     * Writes the field behind the "_id" key, whose name is upper case Id while the parameter is
     * lower case.
     */
    public void setId(String id) {
        this.Id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setTime(String time) {
        this.time = time;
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
