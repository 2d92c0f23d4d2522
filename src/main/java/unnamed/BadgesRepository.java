/*
 * Fetches the user's badges for the Badges screen through two static methods that differ only in
 * endpoint and in what the callback receives. Each call builds a new service from the stored base
 * URL, sends the stored access token and enqueues the request, so results arrive later through the
 * callback. Every response is sorted the same way: body, 401, readable error body that is not a
 * 500, or the generic server-error label.
 */
package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges.AvailableBadgesResponse;
import com.lorlavan.coremodule.ResponseModel.Badges.EarnedBadges.EarnedBadgesResponse;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The badge calls of the Badges screen, in ApiCalls' pattern. The badge responses carry no status
 * field, so a parsed body is the success.
 */
public class BadgesRepository {

    /**
     * Shared by both methods and overwritten at the start of each; an enqueued request keeps its
     * own Call object, so overwriting does not affect requests already sent.
     */
    private static RestApi apiService;

    /**
     * GET user/badges/earned: the signed-in user's earned badges.
     */
    public static void fetchEarnedBadges(final LanguageLabelResponse languageLabelResponse, Context context, final EarnedBadgesCallback earnedBadgesCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<EarnedBadgesResponse> call = apiService.getEarnedBadgesList(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)));

        call.enqueue(new Callback<EarnedBadgesResponse>() {
            public void onResponse(Call<EarnedBadgesResponse> call, Response<EarnedBadgesResponse> response) {

                // Success needs only a parsed body; its badge list is handed over as is, with no
                // check of its contents.
                if (response.body() != null) {
                    earnedBadgesCallback.onEarnedBadgesLoaded(response.body().getUserbadges());
                } else if (response.code() == 401) {
                    earnedBadgesCallback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String sResponse = response.errorBody().string();
                        earnedBadgesCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    earnedBadgesCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            // Network or conversion failures show the generic label to the user; the raw throwable
            // message goes only to the log.
            public void onFailure(Call<EarnedBadgesResponse> call, Throwable th) {
                earnedBadgesCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }

    /**
     * GET user/badges: every badge with the user's progress, and the response's data list.
     */
    public static void fetchAvailableBadges(final LanguageLabelResponse languageLabelResponse, Context context, final AvailableBadgesCallback availableBadgesCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<AvailableBadgesResponse> call = apiService.getAvailableBadgesList(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)));

        call.enqueue(new Callback<AvailableBadgesResponse>() {
            public void onResponse(Call<AvailableBadgesResponse> call, Response<AvailableBadgesResponse> response) {

                if (response.body() != null) {
                    // Unlike the earned call, both the badge list and the data list of the same
                    // body are passed on.
                    availableBadgesCallback.onAvailableBadgesLoaded(response.body().getUserbadges(), response.body().getData());
                } else if (response.code() == 401) {
                    availableBadgesCallback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String sResponse = response.errorBody().string();
                        availableBadgesCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    availableBadgesCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<AvailableBadgesResponse> call, Throwable th) {
                availableBadgesCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }
}
