/*
 * Parses a JSON response string with a new Gson per call into either a SocxoResponse or an
 * ErrorResponse, depending on which method the caller picks.
 */
package com.lorlavan.coremodule.Utilities;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Others.ErrorResponse;
import com.lorlavan.coremodule.ResponseModel.Others.SocxoResponse;

public class CommonHelper {

    public static SocxoResponse getCommonResponse(String response) {
        Gson gson = new Gson();
        SocxoResponse commonResponse = gson.fromJson(response, SocxoResponse.class);
        return commonResponse;
    }

    /**
     * Utilities calls this only when the body contains error_description and no message text.
     */
    public static ErrorResponse getErrorResponse(String response) {
        Gson gson = new Gson();
        ErrorResponse commonResponse = gson.fromJson(response, ErrorResponse.class);
        return commonResponse;
    }

}
