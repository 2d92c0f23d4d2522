/*
 * Maps one blurb approval history entry from JSON through Gson: the awarded points, the approval
 * date string and the full SuggestedBlurb object the approval refers to.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedBlurbApprovalProperties {

    /**
     * approvedBlurbId is a separate field from the nested blurb's suggestedBlurbId, and this class
     * does not check that the two correspond.
     */
    @SerializedName("approvedBlurbId")
    @Expose
    private Integer approvedBlurbId;
    @SerializedName("approvedDate")
    @Expose
    private String approvedDate;
    /**
     * points is a Double, as in the other entry types except the suggested-user ones, where it is
     * an Integer.
     */
    @SerializedName("points")
    @Expose
    private Double points;
    @SerializedName("suggestedBlurb")
    @Expose
    private SuggestedBlurb suggestedBlurb;
    @SerializedName("userId")
    @Expose
    private Integer userId;

    public Integer getApprovedBlurbId() {
        return approvedBlurbId;
    }

    public String getApprovedDate() {
        return approvedDate;
    }

    public Double getPoints() {
        return points;
    }

    public SuggestedBlurb getSuggestedBlurb() {
        return suggestedBlurb;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setApprovedBlurbId(Integer approvedBlurbId) {
        this.approvedBlurbId = approvedBlurbId;
    }

    public void setApprovedDate(String approvedDate) {
        this.approvedDate = approvedDate;
    }

    public void setPoints(Double points) {
        this.points = points;
    }

    public void setSuggestedBlurb(SuggestedBlurb suggestedBlurb) {
        this.suggestedBlurb = suggestedBlurb;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
