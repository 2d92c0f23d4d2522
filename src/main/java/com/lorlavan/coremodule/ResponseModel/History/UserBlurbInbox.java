/*
 * Holds one inbox item of a user as Gson reads it from JSON. Each private field is filled from the
 * JSON key named in its @SerializedName, and @Expose marks the field for a Gson instance that
 * handles only exposed fields. No method does more than read or write one field, so nothing is
 * checked, parsed or computed here: dates stay text, and the four Object-typed fields keep
 * whatever JSON shape arrived. Several flags have two accessor pairs that share one field, such as
 * getArchived and getIsArchived, so a write through either name shows in both. UserPost carries
 * one of these objects in its userBlurbInbox field.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserBlurbInbox {

    /**
     * Date fields such as this one, expiryDate, pubDate and pushDate are kept as the raw JSON
     * text. Any format or time zone is whatever the sender used, and code that sorts or compares
     * them must parse them first.
     */
    @SerializedName("approvedDate")
    @Expose
    private String approvedDate;
    @SerializedName("blurbId")
    @Expose
    private Integer blurbId;
    /**
     * Boolean flags are boxed and stay null when their key is missing from the JSON. A direct test
     * such as if (getBookMarked()) then throws a NullPointerException on unboxing, so compare with
     * Boolean.TRUE instead.
     */
    @SerializedName("bookMarked")
    @Expose
    private Boolean bookMarked;
    @SerializedName("categoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    /**
     * Typed Object, so Gson stores whatever JSON value it finds: a string becomes String, a number
     * becomes Double, an object becomes a Map, an array becomes a List, and JSON null stays null.
     * Callers must check the runtime type before casting. The same holds for expiryDate, message
     * and youTubeVideoId.
     */
    @SerializedName("cdnImageUrl")
    @Expose
    private Object cdnImageUrl;
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * The numeric contentType and the text contentTypeString are filled separately from two keys.
     * No code here derives one from the other or keeps them in step.
     */
    @SerializedName("contentType")
    @Expose
    private Integer contentType;
    @SerializedName("contentTypeString")
    @Expose
    private String contentTypeString;
    @SerializedName("isDeleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("emailSubject")
    @Expose
    private String emailSubject;
    @SerializedName("enterpriseBlurbId")
    @Expose
    private Integer enterpriseBlurbId;
    @SerializedName("expiryDate")
    @Expose
    private Object expiryDate;
    @SerializedName("feedId")
    @Expose
    private Integer feedId;
    @SerializedName("feedName")
    @Expose
    private String feedName;
    /**
     * Filled only from the JSON key "_id"; a plain "id" key in the payload would leave this field
     * null.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * Backs two accessor pairs, getArchived/setArchived and getIsArchived/setIsArchived, so both
     * names read and write this one value.
     */
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    @SerializedName("isPinned")
    @Expose
    private Boolean isPinned;
    @SerializedName("isPrivate")
    @Expose
    private Boolean isPrivate;
    @SerializedName("message")
    @Expose
    private Object message;
    @SerializedName("originalUrl")
    @Expose
    private String originalUrl;
    @SerializedName("pubDate")
    @Expose
    private String pubDate;
    @SerializedName("pushDate")
    @Expose
    private String pushDate;
    /**
     * The general shareable flag and the three per-network flags below are independent fields.
     * Nothing here derives a network flag from this one, so a false here does not clear them.
     */
    @SerializedName("isShareable")
    @Expose
    private Boolean isShareable;
    @SerializedName("isShareableToFacebook")
    @Expose
    private Boolean isShareableToFacebook;


    @SerializedName("isShareableToLinkedIn")
    @Expose
    private Boolean isShareableToLinkedIn;

    @SerializedName("isShareableToTwitter")
    @Expose
    private Boolean isShareableToTwitter;
    @SerializedName("sourceType")
    @Expose
    private Integer sourceType;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("tagTitles")
    @Expose
    private String tagTitles;
    @SerializedName("teamId")
    @Expose
    private Integer teamId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("toEmails")
    @Expose
    private String toEmails;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * A String, unlike the Integer blurbId and enterpriseBlurbId, so these ids cannot be compared
     * without a conversion.
     */
    @SerializedName("userBlurbId")
    @Expose
    private String userBlurbId;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("userPictureUrl")
    @Expose
    private String userPictureUrl;
    @SerializedName("userScreenName")
    @Expose
    private String userScreenName;
    /**
     * Null when the key is absent, which callers should not treat as a count of zero without
     * deciding so explicitly.
     */
    @SerializedName("viewCount")
    @Expose
    private Integer viewCount;
    @SerializedName("youTubeVideoId")
    @Expose
    private Object youTubeVideoId;

    public String getApprovedDate() {
        return approvedDate;
    }

    /**
     * Returns the same field as getIsArchived.
     */
    public Boolean getArchived() {
        return isArchived;
    }

    public Integer getBlurbId() {
        return blurbId;
    }

    public Boolean getBookMarked() {
        return bookMarked;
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

    /**
     * Returns the same field as getIsDeleted; either name gives the value Gson read from
     * "isDeleted".
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public String getDescription() {
        return description;
    }

    public String getEmailSubject() {
        return emailSubject;
    }

    public Integer getEnterpriseBlurbId() {
        return enterpriseBlurbId;
    }

    public Object getExpiryDate() {
        return expiryDate;
    }

    public Integer getFeedId() {
        return feedId;
    }

    public String getFeedName() {
        return feedName;
    }

    /**
     * Returns the value read from the "_id" key.
     */
    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    /**
     * Same field as getPrivate, which appears further down.
     */
    public Boolean getIsPrivate() {
        return isPrivate;
    }

    /**
     * This and the next two getters mirror getShareableToFacebook, getShareableToLinkedIn and
     * getShareableToTwitter, reading the same three fields.
     */
    public Boolean getIsShareableToFacebook() {
        return isShareableToFacebook;
    }

    public Boolean getIsShareableToLinkedIn() {
        return isShareableToLinkedIn;
    }

    public Boolean getIsShareableToTwitter() {
        return isShareableToTwitter;
    }

    public Object getMessage() {
        return message;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    /**
     * isPinned has only this getter and setPinned, with no getIsPinned variant.
     */
    public Boolean getPinned() {
        return isPinned;
    }

    public Boolean getPrivate() {
        return isPrivate;
    }

    public String getPubDate() {
        return pubDate;
    }

    public String getPushDate() {
        return pushDate;
    }

    /**
     * The only getter for isShareable.
     */
    public Boolean getShareable() {
        return isShareable;
    }

    public Boolean getShareableToFacebook() {
        return isShareableToFacebook;
    }

    public Boolean getShareableToLinkedIn() {
        return isShareableToLinkedIn;
    }

    public Boolean getShareableToTwitter() {
        return isShareableToTwitter;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTagTitles() {
        return tagTitles;
    }

    public Integer getTeamId() {
        return teamId;
    }

    public String getTitle() {
        return title;
    }

    public String getToEmails() {
        return toEmails;
    }

    public String getUrl() {
        return url;
    }

    public String getUserBlurbId() {
        return userBlurbId;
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

    public Integer getViewCount() {
        return viewCount;
    }

    public Object getYouTubeVideoId() {
        return youTubeVideoId;
    }

    /**
     * Setters store the argument as given, null included, with no checks. Object-typed setters
     * accept any value, which a later Gson serialization writes out in that value's own JSON
     * shape.
     */
    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    /**
     * Writes the same field as setIsArchived. When both are called, the later call wins.
     */
    public void setArchived(Boolean archived) {
        isArchived = archived;
    }

    public void setBlurbId(Integer blurbId) {
        this.blurbId = blurbId;
    }

    public void setBookMarked(Boolean bookMarked) {
        this.bookMarked = bookMarked;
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

    /**
     * Writes the same field as setIsDeleted.
     */
    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmailSubject(String emailSubject) {
        this.emailSubject = emailSubject;
    }

    public void setEnterpriseBlurbId(Integer enterpriseBlurbId) {
        this.enterpriseBlurbId = enterpriseBlurbId;
    }

    public void setExpiryDate(Object expiryDate) {
        this.expiryDate = expiryDate;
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

    /**
     * Same field as setArchived above.
     */
    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Same field as setPrivate below, so either setter changes what both getIsPrivate and
     * getPrivate return.
     */
    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    /**
     * This and the next two setters write the same fields as setShareableToFacebook,
     * setShareableToLinkedIn and setShareableToTwitter.
     */
    public void setIsShareableToFacebook(Boolean isShareableToFacebook) {
        this.isShareableToFacebook = isShareableToFacebook;
    }

    public void setIsShareableToLinkedIn(Boolean isShareableToLinkedIn) {
        this.isShareableToLinkedIn = isShareableToLinkedIn;
    }

    public void setIsShareableToTwitter(Boolean isShareableToTwitter) {
        this.isShareableToTwitter = isShareableToTwitter;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setPinned(Boolean pinned) {
        isPinned = pinned;
    }

    /**
     * The parameter is named aPrivate because private is a Java keyword.
     */
    public void setPrivate(Boolean aPrivate) {
        isPrivate = aPrivate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public void setPushDate(String pushDate) {
        this.pushDate = pushDate;
    }

    public void setShareable(Boolean shareable) {
        isShareable = shareable;
    }

    /**
     * Same field as setIsShareableToFacebook; the LinkedIn and Twitter setters below pair up in
     * the same way.
     */
    public void setShareableToFacebook(Boolean shareableToFacebook) {
        isShareableToFacebook = shareableToFacebook;
    }

    public void setShareableToLinkedIn(Boolean shareableToLinkedIn) {
        isShareableToLinkedIn = shareableToLinkedIn;
    }

    public void setShareableToTwitter(Boolean shareableToTwitter) {
        isShareableToTwitter = shareableToTwitter;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTagTitles(String tagTitles) {
        this.tagTitles = tagTitles;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToEmails(String toEmails) {
        this.toEmails = toEmails;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserBlurbId(String userBlurbId) {
        this.userBlurbId = userBlurbId;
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

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Takes any Object, like the other Object-typed setters, so no type is enforced on the stored
     * id.
     */
    public void setYouTubeVideoId(Object youTubeVideoId) {
        this.youTubeVideoId = youTubeVideoId;
    }
}
