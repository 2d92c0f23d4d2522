/*
 * Wraps a reply that carries a single post record, as Gson decodes it, with a status, a message,
 * the endpoint text and a Blurb. The accessors only read and write these fields.
 */
package com.lorlavan.coremodule.ResponseModel.ShareByEmail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;

public class ExternalPostResponse {

    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;
    @SerializedName("blurb")
    @Expose
    private Blurb blurb;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Post resolves to the class in this package, which adds errorEmailList to the keys of the
     * ShareBlurb post. Importing the other Post would drop that list from parsing.
     */
    @SerializedName("post")
    @Expose
    private Post post;
    /**
     * A missing status key leaves this null, so compare it with equals or null-check it before
     * unboxing.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public Blurb getBlurb() {
        return blurb;
    }

    public String getMessage() {
        return message;
    }

    public Post getPost() {
        return post;
    }

    public Integer getStatus() {
        return status;
    }

    public void setApiEndpoint(String apiEndpoint) {
        this.apiEndpoint = apiEndpoint;
    }

    public void setBlurb(Blurb blurb) {
        this.blurb = blurb;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
