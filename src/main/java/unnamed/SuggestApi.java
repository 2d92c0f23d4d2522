/*
 * Each public method points the shared RestApi at the current base URL and builds a Retrofit call
 * that carries the saved access token as its auth header. It then enqueues the call, so the
 * outcome reaches the given callback later, never as a return value. schedule and share differ
 * only in the endpoint they call, and both hand their call to send. send reads the saved language
 * labels for its fallback message, whereas fetchAdminTeams and fetchPreview take the labels from
 * their caller. All four callbacks answer a transport failure with the generic server-error label
 * and log the throwable's message.
 */
package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.AdminList.AdminListResponse;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Others.SocxoResponse;
import com.lorlavan.coremodule.ResponseModel.UrlPreview.UrlPreviewModel;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.coremodule.model.SuggestBlurbRequest;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The suggest screen's server calls: the admins to review a suggestion, the preview of a typed URL,
 * and sending or scheduling a self-created post. Each response is handled as in ApiCalls: a parsed
 * body first, then HTTP 401, then a readable error body, then the generic server-error label.
 */
public class SuggestApi {
    /**
     * Reassigned at the start of every call from the base URL then in effect.
     */
    private static RestApi apiService;

    /**
     * Delivers the admin teams only when the parsed body's status is 1000; any other parsed status
     * reports the body's message instead. Example: a 200 reply with status 1000 reaches
     * onAdminTeamsLoaded, a 403 with no parsed body but an error body goes through
     * getErrorMessageFromResponse, and a 500 gets the generic label even when it has an error
     * body.
     */
    public static void fetchAdminTeams(final LanguageLabelResponse labels, Context context, final AdminListCallback callback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        // The header value is derived from the token saved for this context; the call is only
        // built here and does not run until it is enqueued.
        Call<AdminListResponse> call = apiService.getAdminList(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)));

        // enqueue runs the request off the calling thread, and on Android, Retrofit delivers these
        // callbacks on the main thread.
        call.enqueue(new Callback<AdminListResponse>() {
            public void onResponse(Call<AdminListResponse> call, Response<AdminListResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatus().equals(1000)) {
                        callback.onAdminTeamsLoaded(response.body().getAdminTeams());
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
                    }
                } else {
                    callback.onFailure(labels.getSXServerErrorInfo());
                }
            }

            // Reached for transport problems such as no connection or an unreadable reply, where
            // there is no HTTP response to inspect.
            public void onFailure(Call<AdminListResponse> call, Throwable th) {
                callback.onFailure(labels.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }

    /**
     * The URL is percent-encoded here, since RestApi.getUrlPreview inserts it unescaped.
     */
    public static void fetchPreview(final LanguageLabelResponse labels, Context context, String url, final BlurbPreviewCallback callback) {
        String encodedUrl;
        try {
            encodedUrl = URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every JVM must support UTF-8, so this fallback to the raw url is not expected to be
            // taken.
            encodedUrl = url;
        }
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<UrlPreviewModel> call = apiService.getUrlPreview(encodedUrl, CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)));

        call.enqueue(new Callback<UrlPreviewModel>() {
            public void onResponse(Call<UrlPreviewModel> call, Response<UrlPreviewModel> response) {
                if (response.body() != null) {
                    // A preview comes with status 1000, or with a duplicate code (1010, 1014,
                    // 1015) that the composer shows; the status goes along as the error code.
                    if (response.body().getBlurbPreview() != null) {
                        callback.onSuccess(response.body().getBlurbPreview(), response.body().getStatus());
                    } else {
                        // A parsed body that carries no preview reports the body's message,
                        // whatever its status.
                        callback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    callback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        callback.onFailure(Utilities.getErrorMessageFromResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFailure(labels.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<UrlPreviewModel> call, Throwable th) {
                callback.onFailure(labels.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }

    /**
     * Schedules the post for its ExpectedTime.
     */
    public static void schedule(Context context, SuggestBlurbRequest request, final SuggestCallback callback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        // The request is sent exactly as given; nothing here checks its ExpectedTime.
        send(context, apiService.schdeuleBlurb(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), request), callback);
    }

    /**
     * Suggests the post to the admin and/or shares it now to the chosen networks.
     */
    public static void share(Context context, SuggestBlurbRequest request, final SuggestCallback callback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        send(context, apiService.suggestBlurb(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), request), callback);
    }

    /**
     * Shared by schedule and share. Success means status 1000 in a parsed body, and every other
     * outcome becomes a message or onUnauthorized by the same branch order as fetchAdminTeams.
     */
    private static void send(Context context, Call<SocxoResponse> call, final SuggestCallback callback) {
        // The labels are read once on the calling thread before the request starts, since these
        // callers pass none; the same object serves both the generic-error branch and onFailure.
        final LanguageLabelResponse labels = LocalLangaugeUtility.getSavedLanguageLabels(context);

        call.enqueue(new Callback<SocxoResponse>() {
            public void onResponse(Call<SocxoResponse> call, Response<SocxoResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatus().equals(1000)) {
                        callback.onSuccess();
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
                    }
                } else {
                    callback.onFailure(labels.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<SocxoResponse> call, Throwable th) {
                callback.onFailure(labels.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }
}
