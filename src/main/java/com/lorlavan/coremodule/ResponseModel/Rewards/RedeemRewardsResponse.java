/*
 * Holds a reward redemption reply: a message, a numeric status, the remaining point balance and
 * one Redemption record, each read from the JSON key named on its field.
 */
package com.lorlavan.coremodule.ResponseModel.Rewards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorlavan.coremodule.ResponseModel.Redemption.Redemption;

public class RedeemRewardsResponse {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key is redemptions, but the field is a single Redemption, so the value under that
     * key must be a JSON object. A JSON array there makes Gson throw instead of parsing.
     */
    @SerializedName("redemptions")
    @Expose
    private Redemption redemption;
    @SerializedName("remainingRewardPoint")
    @Expose
    private Integer remainingRewardPoint;
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getMessage() {
        return message;
    }

    public Redemption getRedemption() {
        return redemption;
    }

    public Integer getRemainingRewardPoint() {
        return remainingRewardPoint;
    }

    public Integer getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRedemption(Redemption redemption) {
        this.redemption = redemption;
    }

    public void setRemainingRewardPoint(Integer remainingRewardPoint) {
        this.remainingRewardPoint = remainingRewardPoint;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
