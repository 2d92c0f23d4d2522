/*
 * Holds one post record that Gson decodes from JSON, with the same keys as the ShareBlurb post
 * plus an errorEmailList array. Each annotated field takes the value of its JSON key, and the
 * accessors only read and write fields, with no checks or conversion. ExternalPostResponse in this
 * package embeds it under "post". Because @Expose is on every field, all of them are read whether
 * or not the Gson instance requires that annotation.
 */
package com.lorlavan.coremodule.ResponseModel.ShareByEmail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Boxed fields stay null for absent keys, so for example getIsArchived can return null as well as
 * true or false, and an if on it unboxes and can throw.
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
     * Starts as null and stays null if the key is absent or JSON null, while an empty JSON array
     * gives an empty list, so callers must handle both before iterating. Elements are Object, so a
     * JSON string arrives as a String, a number such as 2 as the Double 2.0, and an object as a
     * map.
     */
    @SerializedName("errorEmailList")
    @Expose
    private List<Object> errorEmailList = null;
    @SerializedName("feedId")
    @Expose
    private Integer feedId;
    @SerializedName("feedName")
    @Expose
    private String feedName;
    /**
     * The JSON key is "_id", and the annotation alone decides it, so the field name can change but
     * the annotation must match the reply.
     */
    @SerializedName("_id")
    @Expose
    private String id;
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
     * time is the raw text of the reply, and no date parsing happens here.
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
     * Typed as Object, so the Java type follows the JSON value, and callers must check it before
     * casting.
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through it
     * changes this object's list.
     */
    public List<Object> getErrorEmailList() {
        return errorEmailList;
    }

    public Integer getFeedId() {
        return feedId;
    }

    public String getFeedName() {
        return feedName;
    }

    public String getId() {
        return id;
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

    /**
     * Stores the given reference as is, and null is accepted, which puts the field back in its
     * state before decoding.
     */
    public void setErrorEmailList(List<Object> errorEmailList) {
        this.errorEmailList = errorEmailList;
    }

    public void setFeedId(Integer feedId) {
        this.feedId = feedId;
    }

    public void setFeedName(String feedName) {
        this.feedName = feedName;
    }

    public void setId(String id) {
        this.id = id;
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
