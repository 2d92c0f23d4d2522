/*
 * Holds tracking parameters read from or written to JSON by Gson: campaign, medium, source and
 * term, plus the current URL, a tenant id, a user id and a blurb id. Every field is boxed or a
 * String, so any absent key leaves it null. Accessors only read or write single fields, with no
 * checks.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UtmModel {

    /**
     * Integer ids stay null when absent, and unboxing them throws a NullPointerException.
     */
    @SerializedName("blurbId")
    @Expose
    private Integer blurbId;
    @SerializedName("campaign")
    @Expose
    private String campaign;
    @SerializedName("currentUrl")
    @Expose
    private String currentUrl;
    /**
     * Boxed Boolean read from "isFromGtm"; null when the key is missing.
     */
    @SerializedName("isFromGtm")
    @Expose
    private Boolean isFromGtm;
    @SerializedName("medium")
    @Expose
    private String medium;
    @SerializedName("source")
    @Expose
    private String source;
    /**
     * Kept as a String, while userId and blurbId are Integer.
     */
    @SerializedName("tenantId")
    @Expose
    private String tenantId;
    @SerializedName("term")
    @Expose
    private String term;
    @SerializedName("userId")
    @Expose
    private Integer userId;

    /**
     * No args constructor for use in serialization
     *
     */
    public UtmModel() {
    }

    /**
     * Getters return the stored values unchanged.
     */
    public Integer getBlurbId() {
        return blurbId;
    }

    public String getCampaign() {
        return campaign;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public Boolean getIsFromGtm() {
        return isFromGtm;
    }

    public String getMedium() {
        return medium;
    }

    public String getSource() {
        return source;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTerm() {
        return term;
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * Setters store the argument as given, null included.
     */
    public void setBlurbId(Integer blurbId) {
        this.blurbId = blurbId;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public void setIsFromGtm(Boolean isFromGtm) {
        this.isFromGtm = isFromGtm;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
