/*
 * Holds the paging block of a Gson-parsed history response, with the next and previous cursor
 * objects each left null when its key is absent from the JSON.
 */
package com.lorlavan.coremodule.ResponseModel.History;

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
