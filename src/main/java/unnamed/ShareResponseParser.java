package unnamed;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Contacts.GetContacts;
import com.lorlavan.coremodule.ResponseModel.ShareByEmail.ExternalPostResponse;

/**
 * Gson helpers for the share replies. Gson returns null for null or empty input and throws
 * JsonSyntaxException for malformed JSON.
 */
public class ShareResponseParser {

    public static ExternalPostResponse parseExternalPostResponse(String response) {
        return new Gson().fromJson(response, ExternalPostResponse.class);
    }

    public static GetContacts parseContactsResponse(String response) {
        return new Gson().fromJson(response, GetContacts.class);
    }
}
