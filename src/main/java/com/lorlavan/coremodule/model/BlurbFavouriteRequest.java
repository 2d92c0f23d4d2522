/*
 * Request body holding a user blurb id and a bookmarked flag, fixed at construction with no
 * setters.
 */
package com.lorlavan.coremodule.model;

public class BlurbFavouriteRequest {

    private String userblurbid;
    private boolean bookmarked;

    public BlurbFavouriteRequest(String userblurbid, boolean bookmarked) {
        this.userblurbid = userblurbid;
        this.bookmarked = bookmarked;
    }
}
