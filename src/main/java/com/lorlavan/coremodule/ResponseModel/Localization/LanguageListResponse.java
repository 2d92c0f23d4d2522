package com.lorlavan.coremodule.ResponseModel.Localization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the supported languages call; the start reads its code to fetch that language's
 * labels.
 */
public class LanguageListResponse {

    @SerializedName("code")
    @Expose
    private String code;

    public String getCode() {
        return code;
    }
}
