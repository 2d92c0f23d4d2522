/*
 * Gson model for the "paging" object of a blurb list, holding a Next and a Previous object, each
 * null when its key is missing.
 */
package com.lorlavan.coremodule.ResponseModel.Blurb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Paging {

    @SerializedName("next")
    @Expose
    private Next next;
    @SerializedName("previous")
    @Expose
    private Previous previous;

    public Next getNext() {
        return next;
    }

    public Previous getPrevious() {
        return previous;
    }

    public void setNext(Next next) {
        this.next = next;
    }

    public void setPrevious(Previous previous) {
        this.previous = previous;
    }
}
