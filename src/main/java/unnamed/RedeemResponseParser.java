/*
 * Reads a JSON reply text into a RedeemRewardsResponse.
 */
package unnamed;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Rewards.RedeemRewardsResponse;

public class RedeemResponseParser {

    public static RedeemRewardsResponse parse(String response) {
        // Null or empty text gives null; malformed JSON throws.
        return new Gson().fromJson(response, RedeemRewardsResponse.class);
    }
}
