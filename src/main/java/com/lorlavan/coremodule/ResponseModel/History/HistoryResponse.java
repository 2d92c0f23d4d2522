/*
 * Wraps a point history response. Gson fills the status fields, a count, a Paging object and a
 * list of UserPointHistory entries, one per array element, and the accessors pass these values
 * through with no checks.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HistoryResponse {
    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;
    /**
     * Count is read separately from the list, so nothing here keeps it equal to the list size.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("paging")
    @Expose
    private Paging paging;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Starts as an empty ArrayList, so a response without a userPointHistory key returns an empty
     * list. An explicit JSON null, or setUserPointHistory(null), still replaces it with null.
     */
    @SerializedName("userPointHistory")
    @Expose
    private List<UserPointHistory> userPointHistory = new ArrayList<UserPointHistory>();


    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public Integer getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public Paging getPaging() {
        return paging;
    }

    public Integer getStatus() {
        return status;
    }

    public List<UserPointHistory> getUserPointHistory() {
        return userPointHistory;
    }

    public void setApiEndpoint(String apiEndpoint) {
        this.apiEndpoint = apiEndpoint;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaging(Paging paging) {
        this.paging = paging;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUserPointHistory(List<UserPointHistory> userPointHistory) {
        this.userPointHistory = userPointHistory;
    }
}
