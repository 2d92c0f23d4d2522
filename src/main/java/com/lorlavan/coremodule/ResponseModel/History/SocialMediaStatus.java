/*
 * Wraps the postData object of a share entry's status, and that single field is null when the key
 * is absent from the JSON.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialMediaStatus {

    @SerializedName("postData")
    @Expose
    private PostData postData;

    public PostData getPostData() {
        return postData;
    }

    public void setPostData(PostData postData) {
        this.postData = postData;
    }

}
