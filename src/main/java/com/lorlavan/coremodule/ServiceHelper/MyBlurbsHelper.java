/*
 * Parses a JSON response string into a MyBlurbResponse with Gson, building a new Gson per call,
 * and exposes a fixed page size of 10.
 */
package com.lorlavan.coremodule.ServiceHelper;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.MyBlurbs.MyBlurbResponse;

public class MyBlurbsHelper {

    public static final int PER_PAGE_COUNT = 10;


    public static MyBlurbResponse getBlurbResponse(String response) {
        Gson gson = new Gson();
        MyBlurbResponse blurbResponse = gson.fromJson(response, MyBlurbResponse.class);
        return blurbResponse;
    }

}
