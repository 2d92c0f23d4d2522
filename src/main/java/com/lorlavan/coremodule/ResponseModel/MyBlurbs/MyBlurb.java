/*
 * Carries one blurb record as Gson parses it from JSON. Every field is bound to a camel-case key
 * by @SerializedName and exposed through matching getters and setters that store references
 * without checks. Numbers and flags use boxed types, so each stays null when its key is missing.
 * The class is Serializable, letting a parsed instance travel through Java serialization
 * unchanged.
 */
package com.lorlavan.coremodule.ResponseModel.MyBlurbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, so any value put into the Object-typed
 * fields must itself be Serializable, or writing the blurb throws NotSerializableException. No
 * serialVersionUID is declared, so changing the field set changes the computed one.
 */
public class MyBlurb implements Serializable {

    @SerializedName("approver")
    @Expose
    private String approver;
    @SerializedName("approverId")
    @Expose
    private Integer approverId;
    /**
     * blurbStatus and status are read from separate keys and this class does not keep them in
     * step, so setting one leaves the other unchanged.
     */
    @SerializedName("blurbStatus")
    @Expose
    private Integer blurbStatus;
    /**
     * Typed as Object, so Gson picks the runtime type from the JSON token. With default settings a
     * number 12 arrives as the Double 12.0, a string as a String, an object as a map and an array
     * as a list. Callers must check the type before casting.
     */
    @SerializedName("categoryId")
    @Expose
    private Object categoryId;
    @SerializedName("chromeExtension")
    @Expose
    private Boolean chromeExtension;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("contentSourceType")
    @Expose
    private Integer contentSourceType;
    /**
     * contentType and contentTypeString come from separate keys, and nothing here derives one from
     * the other. A setter call on one leaves the pair inconsistent until the other is also set.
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
    @SerializedName("directShareId")
    @Expose
    private Integer directShareId;
    @SerializedName("feedType")
    @Expose
    private Integer feedType;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * isArchived and isRejected are Boolean wrappers, so code such as if (blurb.getIsArchived())
     * throws NullPointerException when the key was absent. Boolean.TRUE.equals(...) treats a
     * missing value as false.
     */
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    @SerializedName("isRejected")
    @Expose
    private Boolean isRejected;
    /**
     * Unlike the two flags above, this one is a String. Gson's string adapter turns a JSON true
     * into the text "true", so callers compare text rather than test a Boolean, and a missing key
     * gives null.
     */
    @SerializedName("isUnPublished")
    @Expose
    private String isUnPublished;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("originalUrl")
    @Expose
    private String originalUrl;
    /**
     * Kept as the raw date text from the JSON with no parsing, so ordering or comparing dates
     * requires the caller to parse it.
     */
    @SerializedName("publishedDate")
    @Expose
    private String publishedDate;
    @SerializedName("rejectedComment")
    @Expose
    private String rejectedComment;
    /**
     * status and statusString are likewise independent fields, and the string is not computed from
     * the number.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("statusString")
    @Expose
    private String statusString;
    /**
     * Integer ids such as this one, approverId, directShareId and userId cannot hold a JSON value
     * above 2147483647. Gson's integer read then fails with JsonSyntaxException during parsing
     * rather than wrapping around.
     */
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
    @SerializedName("userPictureUrl")
    @Expose
    private String userPictureUrl;
    @SerializedName("userScreenName")
    @Expose
    private String userScreenName;
    @SerializedName("videoDefaultImage")
    @Expose
    private String videoDefaultImage;
    /**
     * videoId, youTubeVideoId and youtubeChannelId share the Object typing of categoryId, so the
     * same runtime-type check applies before using them.
     */
    @SerializedName("videoId")
    @Expose
    private Object videoId;
    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;
    @SerializedName("youTubeVideoId")
    @Expose
    private Object youTubeVideoId;
    @SerializedName("youtubeChannelId")
    @Expose
    private Object youtubeChannelId;

    public String getApprover() {
        return approver;
    }

    public Integer getApproverId() {
        return approverId;
    }

    public Integer getBlurbStatus() {
        return blurbStatus;
    }

    /**
     * Returns the stored reference as is, and its concrete class depends on the JSON that filled
     * it.
     */
    public Object getCategoryId() {
        return categoryId;
    }

    public Boolean getChromeExtension() {
        return chromeExtension;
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

    public Integer getDirectShareId() {
        return directShareId;
    }

    public Integer getFeedType() {
        return feedType;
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

    public String getIsUnPublished() {
        return isUnPublished;
    }

    public String getMessage() {
        return message;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public String getRejectedComment() {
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

    public String getUserPictureUrl() {
        return userPictureUrl;
    }

    public String getUserScreenName() {
        return userScreenName;
    }

    public String getVideoDefaultImage() {
        return videoDefaultImage;
    }

    public Object getVideoId() {
        return videoId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Object getYouTubeVideoId() {
        return youTubeVideoId;
    }

    public Object getYoutubeChannelId() {
        return youtubeChannelId;
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public void setApproverId(Integer approverId) {
        this.approverId = approverId;
    }

    public void setBlurbStatus(Integer blurbStatus) {
        this.blurbStatus = blurbStatus;
    }

    /**
     * Accepts any object. Storing a non-Serializable value here makes serializing the blurb fail
     * later, not at this call.
     */
    public void setCategoryId(Object categoryId) {
        this.categoryId = categoryId;
    }

    public void setChromeExtension(Boolean chromeExtension) {
        this.chromeExtension = chromeExtension;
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

    public void setDirectShareId(Integer directShareId) {
        this.directShareId = directShareId;
    }

    public void setFeedType(Integer feedType) {
        this.feedType = feedType;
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

    /**
     * Takes text, so a caller holding a boolean must pass its string form.
     */
    public void setIsUnPublished(String isUnPublished) {
        this.isUnPublished = isUnPublished;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public void setRejectedComment(String rejectedComment) {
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

    public void setUserPictureUrl(String userPictureUrl) {
        this.userPictureUrl = userPictureUrl;
    }

    public void setUserScreenName(String userScreenName) {
        this.userScreenName = userScreenName;
    }

    public void setVideoDefaultImage(String videoDefaultImage) {
        this.videoDefaultImage = videoDefaultImage;
    }

    public void setVideoId(Object videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setYouTubeVideoId(Object youTubeVideoId) {
        this.youTubeVideoId = youTubeVideoId;
    }

    public void setYoutubeChannelId(Object youtubeChannelId) {
        this.youtubeChannelId = youtubeChannelId;
    }
}
