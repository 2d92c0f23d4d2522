/*
 * Asks the server for the latest Android version and routes the result to an AppVersionCallback,
 * one callback method per outcome except when an error body cannot be read. fetch builds a fresh
 * service from the stored base URL, sends the stored access token, and Retrofit calls back
 * asynchronously.
 */
package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.AppVersion.AppVersionResponse;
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
 * Loads the latest app version (tenant/MobileAppVersion), in the same shape as ApiCalls. The
 * response carries no status, so a parsed body is the success.
 */
public class AppVersionApi {
    /**
     * Replaced on every fetch call, so each request uses the base URL current at that moment.
     */
    private static RestApi apiService;

    public static void fetch(final LanguageLabelResponse languageLabelResponse, Context context, final AppVersionCallback callback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<AppVersionResponse> call = apiService.getAppVersion(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)));
        call.enqueue(new Callback<AppVersionResponse>() {
            public void onResponse(Call<AppVersionResponse> call, Response<AppVersionResponse> response) {
                if (response.body() != null) {
                    // A body without an app platform is treated like a server error and gets the
                    // generic label.
                    if (response.body().getAppPlatform() != null) {
                        callback.onVersionLoaded(response.body().getAppPlatform().getAndroidResponse());
                    } else {
                        callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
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
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<AppVersionResponse> call, Throwable t) {
                callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }
        });
    }
}
