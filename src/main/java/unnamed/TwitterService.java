/*
 * Starts three asynchronous requests through a RestApi: a token exchange, a profile fetch and the
 * account connect call. Each method builds a fresh RestApi from the context's base URL, stores it
 * in apiService and enqueues the call with its matching callback adapter, so results arrive later
 * through the caller's callback. The arguments of connectTwitter match what AccessTokenCallback
 * and ProfileCallback deliver: the tokens and expiresIn from the first, and userName and userId
 * from the second. If no RestApi or Call is obtained, nothing is enqueued and the caller's
 * callback is not invoked.
 */
package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Others.SocxoResponse;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.coremodule.model.TwitterConnectRequest;
import com.lorlavan.socxo.utility.Utilities;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;

public final class TwitterService {
    private RestApi apiService;

    public final void connectTwitter(String twitterAccessToken, String twitterRefreshToken, String userName, String userId, int expiresIn, LanguageLabelResponse languageLabelResponse, Context context, AuthCallback twitterConnectCallback) {
        Intrinsics.checkNotNullParameter(twitterAccessToken, "twitterAccessToken");
        Intrinsics.checkNotNullParameter(twitterRefreshToken, "twitterRefreshToken");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(languageLabelResponse, "languageLabelResponse");
        Intrinsics.checkNotNullParameter(twitterConnectCallback, "twitterConnectCallback");
        // The app's own stored access token is turned into the Authorization header value for the
        // backend call.
        String authHeader = CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context));
        // The pattern uses HH, the 24-hour field, so 14:05 and 02:05 format distinctly.
        // It uses ASCII digits and the default time zone.
        DateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss", Locale.US);
        // The time of the request is sent as the token's creation time, together with expiresIn.
        String currentDateTime = dateFormat.format(new Date(System.currentTimeMillis()));
        Intrinsics.checkNotNullExpressionValue(currentDateTime, "tokenCreatedOn");
        // The constructor takes positional strings, so their order matters: user name, user id,
        // access token, refresh token, then the timestamp.
        TwitterConnectRequest twitterConnectRequest = new TwitterConnectRequest(userName, userId, twitterAccessToken, twitterRefreshToken, currentDateTime, expiresIn);
        this.apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        RestApi restApi = this.apiService;
        Call<SocxoResponse> call = restApi != null ? restApi.connectTwitter(authHeader, twitterConnectRequest) : null;
        if (call != null) {
            call.enqueue(new ConnectCallback(twitterConnectCallback, languageLabelResponse));
        }
    }

    /**
     * All token-exchange values are passed unchanged, in this order, to
     * RestApi.getTwitterAccessToken; the reply is parsed by AccessTokenCallback.
     */
    public final void getTwitterAccessToken(String accessTokenUrl, String headerToken, String authCode, String grantType, String redirectUri, String codeVerifier, LanguageLabelResponse languageLabelResponse, Context context, TokenCallback twitterAccessTokenCallback) {
        Intrinsics.checkNotNullParameter(accessTokenUrl, "accessTokenUrl");
        Intrinsics.checkNotNullParameter(headerToken, "headerToken");
        Intrinsics.checkNotNullParameter(authCode, "authCode");
        Intrinsics.checkNotNullParameter(grantType, "grantType");
        Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
        Intrinsics.checkNotNullParameter(codeVerifier, "codeVerifier");
        Intrinsics.checkNotNullParameter(languageLabelResponse, "languageLabelResponse");
        Intrinsics.checkNotNullParameter(twitterAccessTokenCallback, "twitterAccessTokenCallback");
        this.apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        RestApi restApi = this.apiService;
        Call<ResponseBody> tokenResponse = restApi != null ? restApi.getTwitterAccessToken(accessTokenUrl, headerToken, authCode, grantType, redirectUri, codeVerifier) : null;
        if (tokenResponse != null) {
            tokenResponse.enqueue(new AccessTokenCallback(twitterAccessTokenCallback, languageLabelResponse));
        }
    }

    /**
     * The profile URL and access token are passed unchanged to the call, and ProfileCallback reads
     * the user name and id from the reply.
     */
    public final void getTwitterProfile(String profileUrl, String accessToken, LanguageLabelResponse languageLabelResponse, Context context, TwitterProfileCallback twitterProfileCallback) {
        Intrinsics.checkNotNullParameter(profileUrl, "profileUrl");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(languageLabelResponse, "languageLabelResponse");
        Intrinsics.checkNotNullParameter(twitterProfileCallback, "twitterProfileCallback");
        this.apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        RestApi restApi = this.apiService;
        Call<ResponseBody> call = restApi != null ? restApi.getTwitterProfile(profileUrl, accessToken) : null;
        if (call != null) {
            call.enqueue(new ProfileCallback(twitterProfileCallback, languageLabelResponse));
        }
    }
}
