/*
 * Wraps a list of Redemption records together with a message and a numeric status, all read from
 * the same JSON object.
 */
package com.lorlavan.coremodule.ResponseModel.Redemption;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RedemptionsResponse {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as an empty list, so a reply without this key still yields an empty list. An explicit
     * JSON null replaces it with null. The getter hands out this same list, not a copy.
     */
    @SerializedName("redemptions")
    @Expose
    private List<Redemption> redemptions = new ArrayList<Redemption>();
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getMessage() {
        return message;
    }

    public List<Redemption> getRedemptions() {
        return redemptions;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRedemptions(List<Redemption> redemptions) {
        this.redemptions = redemptions;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
