/*
 * One entry of the "userConsents" array in Settings, holding an id, name, title, text content and
 * archived flag. Gson fills it by key, and the accessors only store and return values.
 */
package com.lorlavan.coremodule.ResponseModel.Settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserConsent {

    @SerializedName("content")
    @Expose
    private String content;

    /**
     * Boxed Boolean, so a missing key gives null rather than false. A check like if
     * (consent.getIsArchived()) throws NullPointerException in that case.
     */
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("userConsentId")
    @Expose
    private Integer userConsentId;

    public String getContent() {
        return content;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUserConsentId() {
        return userConsentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserConsentId(Integer userConsentId) {
        this.userConsentId = userConsentId;
    }

}
