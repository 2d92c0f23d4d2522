package com.lorlavan.coremodule.ResponseModel.Others;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of the token endpoint, which carries error_description instead of message.
 */
public class ErrorResponse {

    @SerializedName("error_description")
    @Expose
    private String errorDescription;

    public String getErrorDescription() {
        return errorDescription;
    }
}
