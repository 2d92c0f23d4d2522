/*
 * Maps a suggested blurb, the content item nested in a blurb approval entry, from JSON through
 * Gson. Numeric codes come with a ready-made string form, such as contentType with
 * contentTypeString and status with statusString. The model keeps both without checking that they
 * agree. Four fields are typed Object, so Gson fills them with whatever JSON type arrives, and
 * dates stay raw strings. All fields are boxed, so absent keys read as null.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedBlurb {

    /**
     * blurbStatus and status are separate integer codes that this class maps to no meaning. A
     * fractional value in either makes Gson reject the whole response.
     */
    @SerializedName("blurbStatus")
    @Expose
    private Integer blurbStatus;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("contentSourceType")
    @Expose
    private Integer contentSourceType;
    /**
     * Numeric content type. contentTypeString beside it carries the text form, so callers that
     * display the type can read that instead of decoding the number.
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
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * isArchived and isRejected are Boolean, so null stands for an absent key and must be checked
     * before either is used in a condition.
     */
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    @SerializedName("isRejected")
    @Expose
    private Boolean isRejected;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Kept as the raw string from the payload. Gson does no date parsing here, so sorting or
     * comparing needs explicit parsing by the caller.
     */
    @SerializedName("publishedDate")
    @Expose
    private String publishedDate;
    /**
     * Typed Object, so Gson stores a JSON string as String, a number as Double, and an object or
     * array as its map or list form. Callers must check the runtime type before casting.
     */
    @SerializedName("rejectedComment")
    @Expose
    private Object rejectedComment;
    /**
     * status and statusString below follow the contentType pair: a code and its text, stored
     * independently.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("statusString")
    @Expose
    private String statusString;
    @SerializedName("suggestedBlurbId")
    @Expose
    private Integer suggestedBlurbId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    /**
     * userPictureUrl, userScreenName and youTubeVideoId are typed Object like rejectedComment, so
     * reading them as strings needs an instanceof check or toString.
     */
    @SerializedName("userPictureUrl")
    @Expose
    private Object userPictureUrl;
    @SerializedName("userScreenName")
    @Expose
    private Object userScreenName;
    @SerializedName("youTubeVideoId")
    @Expose
    private Object youTubeVideoId;

    public Integer getBlurbStatus() {
        return blurbStatus;
    }

    public String getComment() {
        return comment;
    }

    public Integer getContentSourceType() {
        return contentSourceType;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public Boolean getIsRejected() {
        return isRejected;
    }

    public String getMessage() {
        return message;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public Object getRejectedComment() {
        return rejectedComment;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusString() {
        return statusString;
    }

    public Integer getSuggestedBlurbId() {
        return suggestedBlurbId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Integer getUserId() {
        return userId;
    }

    public Object getUserPictureUrl() {
        return userPictureUrl;
    }

    public Object getUserScreenName() {
        return userScreenName;
    }

    public Object getYouTubeVideoId() {
        return youTubeVideoId;
    }

    public void setBlurbStatus(Integer blurbStatus) {
        this.blurbStatus = blurbStatus;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContentSourceType(Integer contentSourceType) {
        this.contentSourceType = contentSourceType;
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

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setIsRejected(Boolean isRejected) {
        this.isRejected = isRejected;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void setRejectedComment(Object rejectedComment) {
        this.rejectedComment = rejectedComment;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public void setSuggestedBlurbId(Integer suggestedBlurbId) {
        this.suggestedBlurbId = suggestedBlurbId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUserPictureUrl(Object userPictureUrl) {
        this.userPictureUrl = userPictureUrl;
    }

    public void setUserScreenName(Object userScreenName) {
        this.userScreenName = userScreenName;
    }

    public void setYouTubeVideoId(Object youTubeVideoId) {
        this.youTubeVideoId = youTubeVideoId;
    }
}
