/*
 * Reads a JSON reply text into a RewardsResponse using Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Rewards.RewardsResponse;

public class RewardsParser {

    public static RewardsResponse parse(String response) {
        // Null or empty text gives null.
        return new Gson().fromJson(response, RewardsResponse.class);
    }
}
