/*
 * Request body built one of two ways: a list of blurb ids with a team id, or a single URL.
 */
package com.lorlavan.coremodule.model;

import java.util.List;

public class BlurbDetailsRequest {

    private List<Integer> blurbIds;
    private int teamId;
    private String url;

    public BlurbDetailsRequest(List<Integer> blurbIds, int teamId){
        this.blurbIds = blurbIds;
        this.teamId = teamId;
    }

    /**
     * This constructor leaves blurbIds null and teamId 0.
     */
    public BlurbDetailsRequest(String url){
        this.url = url;
    }

}
