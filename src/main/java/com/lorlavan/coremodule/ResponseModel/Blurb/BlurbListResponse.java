/*
 * Gson model for a page of blurbs: a status code and message, display flags that apply to the
 * whole list, a count, paging cursors, the list of Blurb objects and the endpoint the server
 * names. Unlike Blurb, this class does not implement Serializable, so writing the response object
 * itself through Java serialization throws NotSerializableException.
 */
package com.lorlavan.coremodule.ResponseModel.Blurb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlurbListResponse {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * These Boolean flags are boxed and null when absent; unboxing one directly throws
     * NullPointerException.
     */
    @SerializedName("showArticleDate")
    @Expose
    private Boolean showArticleDate;
    @SerializedName("showContentSourceType")
    @Expose
    private Boolean showContentSourceType;
    @SerializedName("displayTagsToAdvocate")
    @Expose
    private Boolean displayTagsToAdvocate;
    /**
     * Read from the JSON independently of blurbs, so it need not equal blurbs.size().
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * Null when the reply has no paging object, so guard before calling getNext or getPrevious.
     */
    @SerializedName("paging")
    @Expose
    private Paging paging;
    /**
     * Null when the key is absent, not an empty list; check before looping.
     */
    @SerializedName("blurbs")
    @Expose
    private List<Blurb> blurbs=null;

    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public List<Blurb> getBlurbs() {
        return blurbs;
    }

    public Integer getCount() {
        return count;
    }

    public Boolean getDisplayTagsToAdvocate() {
        return displayTagsToAdvocate;
    }

    public String getMessage() {
        return message;
    }

    public Paging getPaging() {
        return paging;
    }

    public Boolean getShowArticleDate() {
        return showArticleDate;
    }

    public Boolean getShowContentSourceType() {
        return showContentSourceType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setApiEndpoint(String apiEndpoint) {
        this.apiEndpoint = apiEndpoint;
    }

    public void setBlurbs(List<Blurb> blurbs) {
        this.blurbs = blurbs;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDisplayTagsToAdvocate(Boolean displayTagsToAdvocate) {
        this.displayTagsToAdvocate = displayTagsToAdvocate;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public void setShowArticleDate(Boolean showArticleDate) {
        this.showArticleDate = showArticleDate;
    }

    public void setShowContentSourceType(Boolean showContentSourceType) {
        this.showContentSourceType = showContentSourceType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
