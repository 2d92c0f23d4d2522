/*
 * Extends Blurb with preview data: an image string and a list of image URLs, each with a plain
 * getter and setter.
 */
package com.lorlavan.coremodule.model;

import com.lorlavan.coremodule.ResponseModel.Blurb.Blurb;

import java.util.ArrayList;

/**
 * Model for the blurb preview
 */
public class BlurbPreviewModel extends Blurb {
    String b64ImageString;
    /**
     * Public as well as reachable through its accessors; the setter stores the given list
     * reference, so later changes to that list show here.
     */
    public ArrayList<String> mBlurbImageUrlList;

    public String getB64ImageString() {
        return b64ImageString;
    }

    public ArrayList<String> getmBlurbImageUrlList() {
        return mBlurbImageUrlList;
    }

    public void setB64ImageString(String b64ImageString) {
        this.b64ImageString = b64ImageString;
    }

    public void setmBlurbImageUrlList(ArrayList<String> mBlurbImageUrlList) {
        this.mBlurbImageUrlList = mBlurbImageUrlList;
    }


}
