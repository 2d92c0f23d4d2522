/*
 * Fetches a single blurb by id through the same render endpoint BlurbApi uses, scoped to the team
 * stored in preferences. On status 1000 it hands the whole list response to the callback; every
 * other outcome is sorted into a message, onUnauthorized or the server-error label, as in
 * BlurbApi.
 */
package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Blurb.BlurbListResponse;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.coremodule.model.BlurbDetailsRequest;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one blurb by its id (blurb/renderblurbs), in the same shape as ApiCalls.
 */
public class BlurbDetailApi {
    /**
     * Overwritten before each request, like the field in BlurbApi.
     */
    private static RestApi apiService;

    /**
     * The blurb is rendered for the team chosen in the feed filter (team_id, 0 for the user's own
     * team).
     */
    public static void fetchBlurbDetail(int blurbId, final LanguageLabelResponse languageLabelResponse, Context context, final BlurbListCallback callback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        // The endpoint takes a list of ids, so the single id is wrapped in a one-element list.
        List<Integer> blurbIds = new ArrayList<>();
        blurbIds.add(blurbId);
        // The team id is read from preferences at call time, so changing the feed filter affects
        // the next fetch, not one already in flight.
        BlurbDetailsRequest request = new BlurbDetailsRequest(blurbIds, Utilities.getIntSharedPreference(context, "team_id"));
        Call<BlurbListResponse> call = apiService.getBlurbDetail(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), request);
        call.enqueue(new Callback<BlurbListResponse>() {
            public void onResponse(Call<BlurbListResponse> call, Response<BlurbListResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatus() != null && response.body().getStatus().equals(1000)) {
                        // The list is not checked here, so status 1000 with an empty blurbs list
                        // still reaches onSuccess; the receiver must handle zero blurbs.
                        callback.onSuccess(response.body());
                    } else {
                        callback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    callback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    // Non-500 errors with a body pass on the server's message; a 500 falls to the
                    // generic label below.
                    try {
                        callback.onFailure(Utilities.getErrorMessageFromResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            // Network, timeout or conversion failures give the generic label, then the message is
            // logged.
            public void onFailure(Call<BlurbListResponse> call, Throwable t) {
                callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }
        });
    }
}
