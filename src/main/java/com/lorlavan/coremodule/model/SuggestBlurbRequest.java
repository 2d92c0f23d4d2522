/*
 * Request body for suggesting a blurb, built by one of two constructors. The long one takes a
 * comment, image data, share flags and an expected time. The short one takes title, description,
 * URL, image, approver and one suggest flag. Getters expose only the three flags, and
 * updateExpectedTime is the only mutator.
 */
package com.lorlavan.coremodule.model;

public class SuggestBlurbRequest {
    private String Title;
    private  String Description;
    private  String Url;
    private String VideoUrl;
    private String ImageUrl;
    private  String Comment;
    private  String ImageData;
    private int ApproverId;
    private  boolean IsShareToTwitter;
    private boolean IsShareToLinkedIn;
    private boolean SuggestToSocxo;
    private  String ExpectedTime;

    /**
     * Leaves VideoUrl null.
     */
    public  SuggestBlurbRequest(String title, String description, String url, String imageUrl,
                                String comment, String imageData, boolean isSuggestToTwitter, boolean isSuggestToLinkedIn, int approverId,
                                boolean isSuggesttoSocxo, String expectedTime){
        this.Title = title;
        this.Description = description;
        this.Url = url;
        this.ImageUrl = imageUrl;
        this.Comment = comment;
        this.ImageData = imageData;
        // The isSuggestTo arguments are stored in the IsShareTo fields, which
        // getIsSuggestToTwitter and getIsSuggestToLinkedIn return.
        this.IsShareToTwitter = isSuggestToTwitter;
        this.IsShareToLinkedIn = isSuggestToLinkedIn;
        this.ApproverId = approverId;
        this.SuggestToSocxo = isSuggesttoSocxo;
        this.ExpectedTime = expectedTime;
    }

    public boolean getIsSuggestToLinkedIn() {
        return IsShareToLinkedIn;
    }

    public boolean getIsSuggestToSocxo() {
        return SuggestToSocxo;
    }

    public boolean getIsSuggestToTwitter() {
        return IsShareToTwitter;
    }

    /**
     * Replaces ExpectedTime after construction, so a request built by either constructor can get a
     * schedule time.
     */
    public void updateExpectedTime(String scheduleTime){
        this.ExpectedTime = scheduleTime;
    }

    public SuggestBlurbRequest(String title, String description, String url, String imageUrl, int approverId, boolean suggesttoSocxo){
        this.Title = title;
        this.Description = description;
        this.Url = url;
        // VideoUrl gets the same value as Url. Comment, ImageData and ExpectedTime stay null, and
        // both share flags stay false.
        this.VideoUrl = url;
        this.ImageUrl = imageUrl;
        this.ApproverId = approverId;
        this.SuggestToSocxo = suggesttoSocxo;
    }

}
