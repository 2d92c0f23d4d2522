/*
 * Pulls a readable error message out of a failed API response body, or returns null when none can
 * be found.
 */
package com.lorlavan.coremodule.Utilities;

import com.lorlavan.coremodule.ResponseModel.Others.ErrorResponse;
import com.lorlavan.coremodule.ResponseModel.Others.SocxoResponse;

public class Utilities {

    public static String getErrorMessageFromResponse(String errorResponse) {
        // An HTML page, meaning any body containing DOCTYPE, gives null before any JSON parsing; a
        // null argument throws NullPointerException here.
        if (errorResponse.contains("DOCTYPE")) {
            return null;
        } else {
            // Checks run in order, so a body holding both message and error_description is read
            // only for message, and an empty message gives null.
            if (errorResponse.contains("message")) {
                SocxoResponse commonResponse = CommonHelper.getCommonResponse(errorResponse);
                if (commonResponse.getMessage() != null && !commonResponse.getMessage().isEmpty()) {
                    return commonResponse.getMessage();
                } else {
                    return null;
                }
            } else if (errorResponse.contains("error_description")) {
                ErrorResponse errorRes = CommonHelper.getErrorResponse(errorResponse);
                return errorRes.getErrorDescription();
            } else {
                return null;
            }
        }
    }
}
