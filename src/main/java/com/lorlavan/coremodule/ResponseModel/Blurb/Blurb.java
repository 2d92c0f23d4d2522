/*
 * Holds one blurb as Gson reads it from JSON: each field is filled from the key named in its
 * @SerializedName, and nested objects become Author, Insights, BrandPageEngagementData and
 * SocialMediaPost instances. Every field is a boxed type, String, object or list, so a key missing
 * from the JSON leaves null, except userBlurbId, which starts as an empty string. The class
 * implements Serializable so a whole blurb, with its nested objects, can go through Java object
 * serialization. The getters and setters only read and write the field, so a list handed out is
 * the stored list itself and changes to it show in the blurb.
 */
package com.lorlavan.coremodule.ResponseModel.Blurb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so each nested value must also be
 * Serializable or writing a Blurb throws NotSerializableException; Insights,
 * BrandPageEngagementData and SocialMediaPost implement it.
 */
public class Blurb implements Serializable {

    /**
     * Server-side identifier from the "_id" key, a string, separate from the numeric blurbId
     * below.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Numeric ids and codes arrive as JSON numbers; a value that is not a number makes Gson's
     * parse of the whole blurb fail.
     */
    @SerializedName("blurbId")
    @Expose
    private Integer blurbId;
    @SerializedName("feedId")
    @Expose
    private Integer feedId;
    /**
     * Each numeric code here has a readable partner (feedTypeString, contentTypeString,
     * contentSourceTypeString); both are filled independently from the JSON and nothing here keeps
     * them in step.
     */
    @SerializedName("feedType")
    @Expose
    private Integer feedType;
    @SerializedName("contentType")
    @Expose
    private Integer contentType;
    @SerializedName("categoryId")
    @Expose
    private Integer categoryId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * A single string, not a list; this class does no splitting into separate tags.
     */
    @SerializedName("tagTitles")
    @Expose
    private String tagTitles;
    @SerializedName("author")
    @Expose
    private Author author;
    /**
     * Dates stay as the raw strings the server sends; no parsing or time-zone handling happens
     * here, so callers must parse them in the server's format.
     */
    @SerializedName("publishedDate")
    @Expose
    private String publishedDate;
    @SerializedName("approvedDate")
    @Expose
    private String approvedDate;
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    /**
     * Boolean flags are boxed: a missing key leaves null, and unboxing it, as in if
     * (blurb.getIsPinned()), throws NullPointerException, so compare with Boolean.TRUE.equals(...)
     * instead.
     */
    @SerializedName("isPinned")
    @Expose
    private Boolean isPinned;
    @SerializedName("isShareable")
    @Expose
    private Boolean isShareable;
    /**
     * Per-network share flags sit beside the general isShareable flag and are not combined with
     * it, so isShareable false with isShareableToEmail true is stored exactly as given.
     */
    @SerializedName("isShareableToFacebook")
    @Expose
    private Boolean isShareableToFacebook;
    @SerializedName("isShareableToLinkedIn")
    @Expose
    private Boolean isShareableToLinkedIn;
    @SerializedName("isShareableToTwitter")
    @Expose
    private Boolean isShareableToTwitter;
    @SerializedName("isShareableToEmail")
    @Expose
    private Boolean isShareableToEmail;

    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;

    @SerializedName("bookMarked")
    @Expose
    private Boolean bookMarked;

    @SerializedName("feedName")
    @Expose
    private String feedName;
    @SerializedName("feedTypeString")
    @Expose
    private String feedTypeString;
    @SerializedName("contentTypeString")
    @Expose
    private String contentTypeString;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("originalUrl")
    @Expose
    private String originalUrl;
    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;
    @SerializedName("contentSourceType")
    @Expose
    private Integer contentSourceType;
    @SerializedName("contentSourceTypeString")
    @Expose
    private String contentSourceTypeString;
    @SerializedName("youTubeVideoId")
    @Expose
    private String youTubeVideoId;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as an empty string because Gson builds the object through the implicit no-arg
     * constructor, so the initializer runs first; JSON without the key keeps "", while an explicit
     * JSON null replaces it with null.
     */
    @SerializedName("userBlurbId")
    @Expose
    private String userBlurbId="";
    /**
     * The JSON key is the singular "socialMeadiaPost", spelled as written, while the field is
     * plural; the key must match the server's spelling exactly or the list is left null with no
     * error.
     */
    @SerializedName("socialMeadiaPost")
    @Expose
    private List<SocialMediaPost> socialMediaPosts = null;
    /**
     * Null when the "insights" key is absent, so check it before reading share or read totals
     * through it.
     */
    @SerializedName("insights")
    @Expose
    private Insights insights;
    /**
     * Holds isLiked, provider and time from the nested object; null when the JSON omits it.
     */
    @SerializedName("brandPageEngagementData")
    @Expose
    private BrandPageEngagementData brandPageEngagementData;

    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList here and the getter and
     * setter require that same type.
     */
    @SerializedName("blurbComments")
    @Expose
    private ArrayList<String> blurbComments = null;

    public String getApprovedDate() {
        return approvedDate;
    }

    public Author getAuthor() {
        return author;
    }

    /**
     * Returns the stored list itself, so adding to it changes this blurb.
     */
    public ArrayList<String> getBlurbComments() {
        return blurbComments;
    }

    public Integer getBlurbId() {
        return blurbId;
    }

    public Boolean getBookMarked() {
        return bookMarked;
    }

    public BrandPageEngagementData getBrandPageEngagementData() {
        return brandPageEngagementData;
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

    public String getExpiryDate() {
        return expiryDate;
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

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Insights getInsights() {
        return insights;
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

    public List<SocialMediaPost> getSocialMediaPosts() {
        return socialMediaPosts;
    }

    public String getTagTitles() {
        return tagTitles;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns "" rather than null when the key was never sent, unless a setter or a JSON null
     * cleared it.
     */
    public String getUserBlurbId() {
        return userBlurbId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getYouTubeVideoId() {
        return youTubeVideoId;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public void setBlurbComments(ArrayList<String> blurbComments) {
        this.blurbComments = blurbComments;
    }

    public void setBlurbId(Integer blurbId) {
        this.blurbId = blurbId;
    }

    public void setBookMarked(Boolean bookMarked) {
        this.bookMarked = bookMarked;
    }

    public void setBrandPageEngagementData(BrandPageEngagementData brandPageEngagementData) {
        this.brandPageEngagementData = brandPageEngagementData;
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

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInsights(Insights insights) {
        this.insights = insights;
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

    public void setSocialMediaPosts(List<SocialMediaPost> socialMediaPosts) {
        this.socialMediaPosts = socialMediaPosts;
    }

    public void setTagTitles(String tagTitles) {
        this.tagTitles = tagTitles;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Accepts null, which undoes the empty-string default.
     */
    public void setUserBlurbId(String userBlurbId) {
        this.userBlurbId = userBlurbId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setYouTubeVideoId(String youTubeVideoId) {
        this.youTubeVideoId = youTubeVideoId;
    }
}
