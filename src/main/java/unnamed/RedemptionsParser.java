/*
 * Reads a JSON reply text into a RedemptionsResponse using Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Redemption.RedemptionsResponse;

public class RedemptionsParser {

    public static RedemptionsResponse parse(String response) {
        // Malformed JSON throws JsonSyntaxException.
        return new Gson().fromJson(response, RedemptionsResponse.class);
    }
}
