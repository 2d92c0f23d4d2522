/*
 * Gson fills a shared post's title, comment, image URL and content type text from the JSON keys
 * given in @SerializedName. The class declares only getters, so a key missing from the JSON leaves
 * its field null for every reader.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * What was posted in a share that earned points.
 */
public class PostData {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("comment")
    @Expose
    private String comment;

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    @SerializedName("contentTypeString")
    @Expose
    private String contentTypeString;

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContentTypeString() {
        return contentTypeString;
    }
}
