/*
 * Holds one blurb record that Gson maps to and from JSON. Each private field is bound to a JSON
 * key by @SerializedName and has a getter and a setter that read or write it directly. There is no
 * logic, validation or defaulting, so values stay exactly as the payload or the last setter call
 * left them. The nested author object and the list of ShareByEmailSocialMediaPost entries are
 * filled by Gson in the same pass as the scalar fields.
 */
package com.lorlavan.coremodule.ResponseModel.ShareByEmail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.ResponseModel.Blurb.Author;

import java.util.List;

public class ShareByEmailBlurb {

    /**
     * Dates arrive as raw strings and are never parsed here, so their format is whatever the
     * server sends.
     */
    @SerializedName("approvedDate")
    @Expose
    private String approvedDate;
    @SerializedName("author")
    @Expose
    private Author author;
    /**
     * The field is a boxed Integer, so a missing or null key leaves it null. Unboxing it, as in
     * int id = getBlurbId(), then throws a NullPointerException.
     */
    @SerializedName("blurbId")
    @Expose
    private Integer blurbId;
    /**
     * Boolean flags have three states: true, false and null. A test such as if (getBookMarked())
     * throws when the key was absent; Boolean.TRUE.equals(getBookMarked()) treats null as false.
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
    @SerializedName("comment")
    @Expose
    private String comment;
    /**
     * The numeric code and its string form are separate keys, and nothing here keeps them
     * consistent with each other.
     */
    @SerializedName("contentSourceType")
    @Expose
    private Integer contentSourceType;
    @SerializedName("contentSourceTypeString")
    @Expose
    private String contentSourceTypeString;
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
     * Declared as Object, so Gson fills it with whatever the JSON holds: a String, a Double for
     * numbers, a LinkedTreeMap for objects, an ArrayList for arrays, or null. Callers must check
     * the type before casting.
     */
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
     * The key "_id" maps to the field id, a String. It is separate from blurbId (Integer) and
     * userBlurbId (String), which are read from their own keys.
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
    @SerializedName("isPinned")
    @Expose
    private Boolean isPinned;
    /**
     * Each sharing flag is read on its own. Nothing here ties the per-channel flags to
     * isShareable.
     */
    @SerializedName("isShareable")
    @Expose
    private Boolean isShareable;
    @SerializedName("isShareableToEmail")
    @Expose
    private Boolean isShareableToEmail;
    @SerializedName("isShareableToFacebook")
    @Expose
    private Boolean isShareableToFacebook;
    @SerializedName("isShareableToLinkedIn")
    @Expose
    private Boolean isShareableToLinkedIn;
    @SerializedName("isShareableToTwitter")
    @Expose
    private Boolean isShareableToTwitter;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("originalUrl")
    @Expose
    private String originalUrl;
    @SerializedName("publishedDate")
    @Expose
    private String publishedDate;
    @SerializedName("tagTitles")
    @Expose
    private Object tagTitles;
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

    /**
     * The key is matched exactly as spelled, "socialMeadiaPost", so the list fills only when the
     * payload uses that spelling. A missing key leaves null rather than an empty list, so check
     * for null before iterating.
     */
    @SerializedName("socialMeadiaPost")
    @Expose
    private List<ShareByEmailSocialMediaPost> socialMediaPost = null;

    /**
     * Getters return the stored value as is, so any key absent from the JSON reads back as null.
     */
    public String getApprovedDate() {
        return approvedDate;
    }

    public Author getAuthor() {
        return author;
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

    public String getComment() {
        return comment;
    }

    public Integer getContentSourceType() {
        return contentSourceType;
    }

    public String getContentSourceTypeString() {
        return contentSourceTypeString;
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

    public Object getExpiryDate() {
        return expiryDate;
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

    public Boolean getIsPinned() {
        return isPinned;
    }

    public Boolean getIsShareable() {
        return isShareable;
    }

    public Boolean getIsShareableToEmail() {
        return isShareableToEmail;
    }

    public Boolean getIsShareableToFacebook() {
        return isShareableToFacebook;
    }

    public Boolean getIsShareableToLinkedIn() {
        return isShareableToLinkedIn;
    }

    public Boolean getIsShareableToTwitter() {
        return isShareableToTwitter;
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

    /**
     * Returns the same list reference this object holds, so changes the caller makes to the list
     * show up here too.
     */
    public List<ShareByEmailSocialMediaPost> getSocialMediaPost() {
        return socialMediaPost;
    }

    public Object getTagTitles() {
        return tagTitles;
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
     * Setters store the given value without checks; null is accepted and later serializes as an
     * absent or null key, depending on the Gson settings.
     */
    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public void setAuthor(Author author) {
        this.author = author;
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

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setContentSourceType(Integer contentSourceType) {
        this.contentSourceType = contentSourceType;
    }

    public void setContentSourceTypeString(String contentSourceTypeString) {
        this.contentSourceTypeString = contentSourceTypeString;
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

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setIsPinned(Boolean isPinned) {
        this.isPinned = isPinned;
    }

    public void setIsShareable(Boolean isShareable) {
        this.isShareable = isShareable;
    }

    public void setIsShareableToEmail(Boolean isShareableToEmail) {
        this.isShareableToEmail = isShareableToEmail;
    }

    public void setIsShareableToFacebook(Boolean isShareableToFacebook) {
        this.isShareableToFacebook = isShareableToFacebook;
    }

    public void setIsShareableToLinkedIn(Boolean isShareableToLinkedIn) {
        this.isShareableToLinkedIn = isShareableToLinkedIn;
    }

    public void setIsShareableToTwitter(Boolean isShareableToTwitter) {
        this.isShareableToTwitter = isShareableToTwitter;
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

    /**
     * Although the spelling differs from getSocialMediaPost, this writes the same socialMediaPost
     * field. It keeps the caller's list reference instead of copying it.
     */
    public void setSocialMeadiaPost(List<ShareByEmailSocialMediaPost> socialMeadiaPost) {
        this.socialMediaPost = socialMeadiaPost;
    }

    public void setTagTitles(Object tagTitles) {
        this.tagTitles = tagTitles;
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

    /**
     * Any type can be stored here, so getYouTubeVideoId callers may see any type and must check it
     * before casting.
     */
    public void setYouTubeVideoId(Object youTubeVideoId) {
        this.youTubeVideoId = youTubeVideoId;
    }



}
