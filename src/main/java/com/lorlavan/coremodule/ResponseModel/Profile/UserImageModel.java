package com.lorlavan.coremodule.ResponseModel.Profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the profile picture upload: the address of the stored picture.
 */
public class UserImageModel {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("imageuri")
    @Expose
    private String imageuri;

    public Integer getStatus() {
        return status;
    }

    public String getImageuri() {
        return imageuri;
    }
}
