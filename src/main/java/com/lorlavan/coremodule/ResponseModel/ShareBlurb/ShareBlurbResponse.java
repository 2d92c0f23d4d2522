/*
 * Wraps the reply to sharing a blurb as Gson decodes it. It holds a status, a message, the
 * endpoint text, a Blurb and the resulting Post from this package. The accessors only read and
 * write the fields.
 */
package com.lorlavan.coremodule.ResponseModel.ShareBlurb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;

public class ShareBlurbResponse {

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
     * Post here resolves to the class in this same package, not the one under ShareByEmail,
     * because no import names it. That class has no errorEmailList field, so such a key in the
     * reply is ignored.
     */
    @SerializedName("post")
    @Expose
    private Post post;
    /**
     * schedule is read as text. Gson accepts a JSON string, number or boolean here but throws a
     * syntax error if the key holds an object, which is the shape ScheduleResponse expects for the
     * same key.
     */
    @SerializedName("schedule")
    @Expose
    private String schedule;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * time is stored as the raw text of the reply, without parsing.
     */
    @SerializedName("time")
    @Expose
    private String time;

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

    public String getTime() {
        return time;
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

    public void setTime(String time) {
        this.time = time;
    }

}
