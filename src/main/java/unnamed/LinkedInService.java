/*
 * Connects a LinkedIn account in three asynchronous steps. The code exchange reports a token and
 * its lifetime. The profile request reports a display name and an id. saveAccount then sends all
 * four values to the server. Each method builds its own RestApi from the context's base URL,
 * enqueues one Retrofit call and reports through its callback, so the steps share no state and the
 * caller chains them. A transport failure in any step reports the localized server-error label and
 * logs the throwable's message.
 */
package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Others.SocxoResponse;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.coremodule.Utilities.Utilities;
import com.lorlavan.coremodule.model.LinkedInConnectRequest;
import com.lorlavan.socxo.Helper.LoginHelper;
import com.lorlavan.socxo.utility.LogPassingClass;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The three requests of the LinkedIn connection: the code exchange and the profile at LinkedIn's
 * endpoints (absolute URLs from the app settings), then saving the account on the server.
 */
public class LinkedInService {

    /**
     * POSTs the access-token URL (it carries the code, client id and secret) and reports
     * access_token and expires_in.
     */
    public static void requestAccessToken(String accessTokenUrl, final LanguageLabelResponse languageLabelResponse, Context context, final LinkedInTokenCallback callback) {
        // The service is built on the server's base URL even though LinkedIn is called; the full
        // LinkedIn URL is handed to the call itself.
        RestApi apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        apiService.authorizeLinkedIn(accessTokenUrl).enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any status other than 200, or a missing body, reports the generic label, and the
                // return keeps parsing from running; for example a 400 for a used code ends here.
                if (response.code() != 200 || response.body() == null) {
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                    return;
                }
                try {
                    // string() reads the whole body once and can throw IOException, which is
                    // caught below together with JSON parse errors.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // optString gives an empty string when the key is absent, so a 200 reply
                    // without access_token is reported as a failure, not as a success with an
                    // empty token.
                    String accessToken = jsonObject.optString("access_token");
                    if (accessToken.isEmpty()) {
                        callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                    } else {
                        // optInt gives 0 when expires_in is absent or not numeric, so a success
                        // can carry a lifetime of 0.
                        callback.onSuccess(accessToken, jsonObject.optInt("expires_in"));
                    }
                } catch (JSONException | IOException e) {
                    // Read and parse errors report the same label as a bad status and, unlike
                    // transport failures, are not logged.
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            // Reached when no HTTP response arrived, such as a network error, so there is no
            // server message to show.
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }
        });
    }

    /**
     * GETs the profile URL (it carries the access token) and reports the member's name
     * (localizedFirstName and localizedLastName) and id.
     */
    public static void fetchProfile(String profileUrl, final LanguageLabelResponse languageLabelResponse, Context context, final TwitterProfileCallback callback) {
        RestApi apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        apiService.getLinkedInProfile(profileUrl).enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Same gate as the code exchange: only a 200 with a body is parsed.
                if (response.code() != 200 || response.body() == null) {
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    // Missing name parts become empty strings, and trim drops the joining space.
                    // First name "Ana" with no last name gives "Ana"; neither gives "".
                    String userName = (jsonObject.optString("localizedFirstName") + " " + jsonObject.optString("localizedLastName")).trim();
                    // The id uses getString, unlike the names, so a profile without id throws
                    // JSONException and is reported as a failure.
                    callback.onSuccess(userName, jsonObject.getString("id"));
                } catch (JSONException | IOException e) {
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }
        });
    }

    /**
     * Saves the LinkedIn account on the server. Status 1000 is connected; 1005 (already connected,
     * as for Twitter's connect) reports the server's message; any other status fails with it.
     */
    public static void saveAccount(String userName, String accessToken, String userId, int expiresIn, final LanguageLabelResponse languageLabelResponse, Context context, final LinkedInSaveCallback callback) {
        RestApi apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        // The creation time is the device's current time, formatted under Locale.US so the digits
        // stay ASCII in any device language; the hour is 24-hour, so 5 PM is written 17.
        String tokenCreatedOn = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US).format(new Date());
        LinkedInConnectRequest request = new LinkedInConnectRequest(userName, accessToken, userId, tokenCreatedOn, expiresIn);
        // The request is authorised with the app's own login token in the header; the LinkedIn
        // token travels in the request body.
        Call<SocxoResponse> call = apiService.connectLinkedIn(CoreUtilities.getAuthHeaderValue(LoginHelper.getAccessToken(context)), request);
        call.enqueue(new Callback<SocxoResponse>() {
            public void onResponse(Call<SocxoResponse> call, Response<SocxoResponse> response) {
                // A parsed body decides first, even on an error status. The null checks keep a
                // missing status from unboxing, so a null status falls through to failure with the
                // server's message.
                if (response.body() != null) {
                    Integer status = response.body().getStatus();
                    if (status != null && status == 1000) {
                        callback.onSuccess();
                    } else if (status != null && status == 1005) {
                        callback.onSuccessWithMessage(response.body().getMessage());
                    } else {
                        callback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    callback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        callback.onFailure(Utilities.getErrorMessageFromResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                    }
                } else {
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<SocxoResponse> call, Throwable t) {
                callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }
        });
    }
}
