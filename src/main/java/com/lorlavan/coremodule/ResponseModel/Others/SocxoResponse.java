package com.lorlavan.coremodule.ResponseModel.Others;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The common envelope of the server's answers and error bodies. apiEndpoint echoes the path of the
 * request that failed, which callers use to tell which call an error belongs to.
 */
public class SocxoResponse {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("apiEndpoint")
    @Expose
    private String apiEndpoint;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getApiEndpoint() {
        return apiEndpoint;
    }
}
