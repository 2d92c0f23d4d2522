/*
 * Wraps a category list response: apiEndpoint, message and status sit beside the categories array,
 * which Gson turns into Category objects, one per element.
 */
package com.lorlavan.coremodule.ResponseModel.Category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryModel {
    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Starts as null, so a response without a categories key returns null from getCategories
     * rather than an empty list; check for null before iterating.
     */
    @SerializedName("categories")
    @Expose
    private List<Category> categories = null;

    public String getApiEndpoint() {
        return apiEndpoint;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setApiEndpoint(String apiEndpoint) {
        this.apiEndpoint = apiEndpoint;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
