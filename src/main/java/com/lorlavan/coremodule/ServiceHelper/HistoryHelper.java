/*
 * Parses a JSON response string into a HistoryResponse with Gson, building a new Gson per call,
 * and exposes a fixed page size of 10.
 */
package com.lorlavan.coremodule.ServiceHelper;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.History.HistoryResponse;

public class HistoryHelper {

    public static final int PER_PAGE_COUNT = 10;


    public static HistoryResponse getResponseObject(String response) {
        Gson gson = new Gson();
        HistoryResponse historyResponses = gson.fromJson(response, HistoryResponse.class);
        return historyResponses;
    }

}
