/*
 * Maps a URL record from JSON through Gson. It holds a link in up to three string forms,
 * orginalUrl, shortenUrl and utmReplacedUrl, alongside blurb, tenant and user ids and a provider
 * string. All fields are boxed, so absent keys read as null.
 */
package com.lorlavan.coremodule.ResponseModel.History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UrlModel {

    @SerializedName("blurbId")
    @Expose
    private Integer blurbId;
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    /**
     * The serialized name must stay spelled exactly orginalUrl to match the payload key, and
     * changing it in the annotation leaves the field null on every parse.
     */
    @SerializedName("orginalUrl")
    @Expose
    private String orginalUrl;
    @SerializedName("provider")
    @Expose
    private String provider;
    /**
     * shortenUrl and utmReplacedUrl are independent strings. Nothing here derives one from
     * another, so either can be null while orginalUrl is set.
     */
    @SerializedName("shortenUrl")
    @Expose
    private String shortenUrl;
    @SerializedName("tenantId")
    @Expose
    private Integer tenantId;
    @SerializedName("urlId")
    @Expose
    private Integer urlId;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("utmReplacedUrl")
    @Expose
    private String utmReplacedUrl;

    public Integer getBlurbId() {
        return blurbId;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public String getOrginalUrl() {
        return orginalUrl;
    }

    public String getProvider() {
        return provider;
    }

    public String getShortenUrl() {
        return shortenUrl;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public Integer getUrlId() {
        return urlId;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUtmReplacedUrl() {
        return utmReplacedUrl;
    }

    public void setBlurbId(Integer blurbId) {
        this.blurbId = blurbId;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setOrginalUrl(String orginalUrl) {
        this.orginalUrl = orginalUrl;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setShortenUrl(String shortenUrl) {
        this.shortenUrl = shortenUrl;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public void setUrlId(Integer urlId) {
        this.urlId = urlId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUtmReplacedUrl(String utmReplacedUrl) {
        this.utmReplacedUrl = utmReplacedUrl;
    }

}
