/*
 * Requests launchpad access from the REST API with the stored access token and sends the
 * asynchronous result to a listener. A body with status 1000 goes to onSuccess. A 401 without a
 * body goes to onUnauthorized. Other bodies, error responses and network failures go to onFailure
 * with a message.
 */
package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Launchpad.LaunchpadResponse;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LaunchpadApi {
    /**
     * Reassigned on every fetch from the current base URL and shared by all calls.
     */
    private static RestApi restApi;

    public static void fetchLaunchpad(Context context, LaunchpadListener listener) {
        restApi = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        String accessToken = CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context));
        Call<LaunchpadResponse> call = restApi.getLaunchpadAccess(accessToken);
        call.enqueue(new Callback<LaunchpadResponse>() {
            @Override
            public void onResponse(Call<LaunchpadResponse> call, Response<LaunchpadResponse> response) {
                // A parsed body is handled first, whatever the HTTP code; only after that are 401,
                // error bodies and other cases checked.
                if (response.body() != null) {
                    if (response.body().getStatus().equals(1000)) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    listener.onUnauthorized();
                } else if (response.errorBody() != null &&
                        response.code() != 500) {
                    // A 500 response skips this branch and gets the generic message; other codes
                    // have their error text parsed into a message.
                    try {
                        String error = response.errorBody().string();
                        listener.onFailure(Utilities.getErrorMessageFromResponse(error));
                    } catch (IOException e) {
                        // If reading the error body fails, the generic message goes to onFailure.
                        e.printStackTrace();
                        listener.onFailure("Oops!! Something went wrong. Please try again later");
                    }
                } else {
                    listener.onFailure("Oops!! Something went wrong. Please try again later");
                }

            }

            @Override
            public void onFailure(Call<LaunchpadResponse> call, Throwable t) {
                // For transport or conversion failures, the listener gets the generic message
                // before the throwable's message is logged.
                listener.onFailure("Oops!! Something went wrong. Please try again later");
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }

        });
    }

}
