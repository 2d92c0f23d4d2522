/*
 * Parses a JSON response string into a LeaderboardResponse with Gson; a null string gives null,
 * and malformed JSON makes Gson throw.
 */
package com.lorlavan.coremodule.ServiceHelper;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.leaderboard.LeaderboardResponse;

public class LeaderboardHelper {

    public static LeaderboardResponse getResponseObject(String response) {
        Gson gson = new Gson();
        LeaderboardResponse leaderboardResponse = gson.fromJson(response, LeaderboardResponse.class);
        return leaderboardResponse;
    }
}
