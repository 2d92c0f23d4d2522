/*
 * Static wrappers for the three actions on a scheduled direct-share post: reschedule, share now
 * and unschedule. Each builds the API service from the saved base URL, sends the saved access
 * token in an auth header and enqueues the call. Each reply is handled by the same chain: a parsed
 * body with status 1000 means success, any other body status passes on the server's message, HTTP
 * 401 calls onUnauthorized, a readable error body other than 500 passes on its parsed message, and
 * anything else falls back to the localized server-error label. A network failure also gets that
 * label and is logged.
 */
package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Others.SocxoResponse;
import com.lorlavan.coremodule.ResponseModel.RescheduleDirectShare.RescheduleResponse;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The calls on scheduled direct-share posts, in the same order of checks as ApiCalls: a parsed
 * body first, then HTTP 401, then a readable error body, then the generic server-error label.
 */
public class ScheduleApi {
    /**
     * Shared by all three methods and replaced at each call, so it always holds the service built
     * by the most recent call.
     */
    private static RestApi apiService;

    /**
     * Moves the post to the new time (UTC text). On success the server's updated post is returned.
     */
    public static void reschedule(final LanguageLabelResponse languageLabelResponse, Context context, String scheduleId, String expectedTime, final RescheduleCallback rescheduleCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<RescheduleResponse> call = apiService.rescheduleSuggestedBlurb(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), scheduleId, expectedTime);

        call.enqueue(new Callback<RescheduleResponse>() {
            public void onResponse(Call<RescheduleResponse> call, Response<RescheduleResponse> response) {

                // A parsed body is checked first, so a body takes precedence over the HTTP code;
                // the 401 and error-body branches run only when no body was parsed.
                if (response.body() != null) {
                    // Only status 1000 counts as success; for example, a body with status 1001
                    // goes to onFailure with the body's message.
                    if (response.body().getStatus().equals(1000)) {
                        // The caller receives the server's updated post, with its new time, to
                        // replace the row it shows.
                        rescheduleCallback.onSuccess(response.body().getSchedule());
                    } else {
                        rescheduleCallback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    rescheduleCallback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String sResponse = response.errorBody().string();
                        rescheduleCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    rescheduleCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            // Network or conversion failures get the localized server-error label; the raw
            // exception message is only logged.
            public void onFailure(Call<RescheduleResponse> call, Throwable th) {
                rescheduleCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }

    /**
     * Shares the scheduled post now.
     */
    public static void share(final LanguageLabelResponse languageLabelResponse, Context context, String scheduleId, final BlurbShareCallback blurbShareCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        // Unlike reschedule, a success here returns no data; the callback only learns that the
        // share went through.
        Call<SocxoResponse> call = apiService.shareSuggestedBlurb(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), scheduleId);

        call.enqueue(new Callback<SocxoResponse>() {
            public void onResponse(Call<SocxoResponse> call, Response<SocxoResponse> response) {

                if (response.body() != null) {
                    if (response.body().getStatus().equals(1000)) {
                        blurbShareCallback.onSuccess();
                    } else {
                        blurbShareCallback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    blurbShareCallback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String sResponse = response.errorBody().string();
                        blurbShareCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    blurbShareCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<SocxoResponse> call, Throwable th) {
                blurbShareCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }

    /**
     * Cancels the scheduled post.
     */
    public static void unschedule(final LanguageLabelResponse languageLabelResponse, Context context, String userBlurbId, final UnscheduleCallback unscheduleCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        // Unschedule sends the user blurb id, while share and reschedule send the schedule id.
        Call<SocxoResponse> call = apiService.unscheduleSuggestedBlurb(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), userBlurbId);

        call.enqueue(new Callback<SocxoResponse>() {
            public void onResponse(Call<SocxoResponse> call, Response<SocxoResponse> response) {

                if (response.body() != null) {
                    if (response.body().getStatus().equals(1000)) {
                        unscheduleCallback.onSuccess();
                    } else {
                        unscheduleCallback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    unscheduleCallback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String sResponse = response.errorBody().string();
                        unscheduleCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    unscheduleCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<SocxoResponse> call, Throwable th) {
                unscheduleCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }
}
