/*
 * Request body describing a shared user blurb: title, description, comment, provider and shortened
 * URL, all passed in one constructor call. There are no setters, so every field is fixed once
 * built.
 */
package com.lorlavan.coremodule.model;

public class BlurbSharedToOthersRequest {

    private String userblurbid;
    private String title;
    private String description;
    private String comment;
    private String provider;
    private String shortenedurl;

    public BlurbSharedToOthersRequest(String userblurbid, String title, String description, String comment, String provider, String shortenedurl) {
        this.userblurbid = userblurbid;
        this.title = title;
        this.description = description;
        this.comment = comment;
        this.provider = provider;
        this.shortenedurl = shortenedurl;
    }
}
