/*
 * Holds one category entry as Gson reads it from JSON: each field is filled from the key named in
 * its SerializedName annotation, and the getters and setters only read and write those fields,
 * with no checks. Every flag is a boxed Boolean, so a key missing from the JSON leaves it null
 * rather than false.
 */
package com.lorlavan.coremodule.ResponseModel.Category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {
    @SerializedName("categoryId")
    @Expose
    private Integer categoryId;
    /**
     * Callers that branch on disabled, isArchived, optional, selected or userEnabled must test for
     * null first, because unboxing a missing flag in an if statement throws NullPointerException.
     */
    @SerializedName("disabled")
    @Expose
    private Boolean disabled;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("isArchived")
    @Expose
    private Boolean isArchived;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("optional")
    @Expose
    private Boolean optional;
    /**
     * Held as one String, not a list: Gson fills it when the JSON value is a string or a number,
     * and a JSON array here makes the parse fail.
     */
    @SerializedName("referenceUrls")
    @Expose
    private String referenceUrls;

    @SerializedName("selected")
    @Expose
    private Boolean selected;

    @SerializedName("userEnabled")
    @Expose
    private Boolean userEnabled;

    public Integer getCategoryId() {
        return categoryId;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Boolean getIsArchived() {
        return isArchived;
    }

    public String getName() {
        return name;
    }

    public Boolean getOptional() {
        return optional;
    }

    public String getReferenceUrls() {
        return referenceUrls;
    }

    public Boolean getSelected() {
        return selected;
    }

    public Boolean getUserEnabled() {
        return userEnabled;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsArchived(Boolean isArchived) {
        this.isArchived = isArchived;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptional(Boolean optional) {
        this.optional = optional;
    }

    public void setReferenceUrls(String referenceUrls) {
        this.referenceUrls = referenceUrls;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setUserEnabled(Boolean userEnabled) {
        this.userEnabled = userEnabled;
    }
}
