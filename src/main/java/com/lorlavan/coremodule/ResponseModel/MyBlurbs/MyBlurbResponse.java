/*
 * Wraps a message, a status code and the list of MyBlurb entries that Gson reads from the message,
 * status and myBlurbs keys.
 */
package com.lorlavan.coremodule.ResponseModel.MyBlurbs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MyBlurbResponse {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Starts as an empty ArrayList, so a reply without myBlurbs iterates as empty. An explicit
     * JSON null or setMyBlurbs(null) still leaves it null.
     */
    @SerializedName("myBlurbs")
    @Expose
    private List<MyBlurb> myBlurbs = new ArrayList<>();

    public String getMessage() {
        return message;
    }

    public List<MyBlurb> getMyBlurbs() {
        return myBlurbs;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMyBlurbs(List<MyBlurb> myBlurbs) {
        this.myBlurbs = myBlurbs;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
