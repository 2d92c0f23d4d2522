/*
 * Request body pairing an int blurb id and a URL with a String user blurb id, all set once.
 */
package com.lorlavan.coremodule.model;

public class ShortenUrlRequest {

    private int blurbid;
    private String url;
    private String userblurbid;

    public ShortenUrlRequest(int blurbid, String url, String userBlurbId) {
        this.blurbid = blurbid;
        this.url = url;
        this.userblurbid = userBlurbId;
    }
}
