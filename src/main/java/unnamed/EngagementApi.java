/*
 * Both fetch methods build the request for one blurb with the saved access token, queue it, and
 * hand the reply to a shared UserListHandler that reports to the given callback. The methods
 * return at once; results come later through Retrofit's callback.
 */
package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Users.UserListResponse;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the users who read or shared a blurb. Each response ends in exactly one callback method,
 * checked in ApiCalls' order: a parsed body, then HTTP 401, then a readable error body, then the
 * generic server-error label.
 */
public class EngagementApi {

    /**
     * Shared by both methods and rebuilt from the current base URL on each call.
     */
    private static RestApi apiService;

    public static void fetchReads(final LanguageLabelResponse languageLabelResponse, Context context, int blurbId, final UsersCallback usersCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<UserListResponse> call = apiService.getReadUsers(blurbId, CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)));
        call.enqueue(new UserListHandler(languageLabelResponse, usersCallback));
    }

    /**
     * A SharesCallback is accepted where a UsersCallback is needed, so shares are reported through
     * onSuccess just as reads are.
     */
    public static void fetchShares(final LanguageLabelResponse languageLabelResponse, Context context, int blurbId, final SharesCallback sharesCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<UserListResponse> call = apiService.getSharedUsers(blurbId, CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)));
        call.enqueue(new UserListHandler(languageLabelResponse, sharesCallback));
    }

    /**
     * The reads and shares replies have the same shape, so one handler serves both.
     */
    private static class UserListHandler implements Callback<UserListResponse> {

        /**
         * Supplies the fallback message for 500s, for replies without an error body and for
         * transport failures.
         */
        private final LanguageLabelResponse languageLabelResponse;
        private final UsersCallback usersCallback;

        UserListHandler(LanguageLabelResponse languageLabelResponse, UsersCallback usersCallback) {
            this.languageLabelResponse = languageLabelResponse;
            this.usersCallback = usersCallback;
        }

        @Override
        public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {

            if (response.body() != null) {
                // Success needs a status equal to 1000; any other status sends the body's message
                // instead of the users.
                if (response.body().getStatus() != null && response.body().getStatus().equals(1000)) {
                    usersCallback.onSuccess(response.body().getUsers());
                } else {
                    usersCallback.onFailure(response.body().getMessage());
                }
            } else if (response.code() == 401) {
                // A 401 with no parsed body goes to onUnauthorized.
                usersCallback.onUnauthorized();
            } else if (response.errorBody() != null && response.code() != 500) {
                try {
                    // The error body is read into a string once, before its message is extracted.
                    String sResponse = response.errorBody().string();
                    usersCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Reached for a 500 or for a failed reply with no error body.
                usersCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
            }
        }

        @Override
        public void onFailure(Call<UserListResponse> call, Throwable th) {
            // The callback is told before the exception message is logged.
            usersCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
            LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
        }
    }
}
