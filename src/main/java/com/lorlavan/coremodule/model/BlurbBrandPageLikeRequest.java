/*
 * Request body holding a user blurb id and a liked flag, both set only by the constructor.
 */
package com.lorlavan.coremodule.model;

public class BlurbBrandPageLikeRequest {

    private String userblurbid;
    private boolean isliked;

    public BlurbBrandPageLikeRequest(String userblurbid, boolean isliked) {
        this.userblurbid = userblurbid;
        this.isliked = isliked;
    }

}
