/*
 * Turns a JSON string into an AnalyticsResponse with a fresh Gson; null or empty input gives null.
 */
package unnamed;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Analytics.AnalyticsResponse;

public class AnalyticsResponseParser {

    public static AnalyticsResponse parse(String response) {
        return new Gson().fromJson(response, AnalyticsResponse.class);
    }
}
