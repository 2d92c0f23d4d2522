/*
 * Gson fills the author's name and picture URL from the JSON keys given in @SerializedName;
 * because the class is Serializable, an instance can also go through Java serialization.
 */
package com.lorlavan.coremodule.ResponseModel.Blurb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Who wrote a blurb.
 */
public class Author implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("pictureUrl")
    @Expose
    private String pictureUrl;

    public String getName() {
        return name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
