/*
 * Turns a JSON response string into an EarnedBadgesResponse, using a new Gson instance on each
 * call.
 */
package unnamed;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Badges.EarnedBadges.EarnedBadgesResponse;

public class UserBadgesParser {

    public static EarnedBadgesResponse parse(String response) {
        // Gson returns null for null or empty input, so callers must handle a missing result.
        return new Gson().fromJson(response, EarnedBadgesResponse.class);
    }
}
