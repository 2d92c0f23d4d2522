/*
 * Parses a polls list JSON string into a PollsListResponse using Gson.
 */
package unnamed;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.PollsList.PollsListResponse;

public class PollsListParser {

    public static PollsListResponse parse(String response) {
        return new Gson().fromJson(response, PollsListResponse.class);
    }
}
