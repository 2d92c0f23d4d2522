/*
 * Fetches the user's team blurbs asynchronously with Retrofit and reports the outcome through
 * TeamBlurbCallback. Each call rebuilds the shared static apiService from the context's base URL
 * and sends the stored access token as the auth header. When the response has a body, status 1000
 * decides success. Without a body, the HTTP code leads to onUnauthorized, a parsed error message,
 * or the label response's generic server-error text.
 */
package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.TeamBlurb.TeamBlurbModel;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamBlurbLoader {

    private static RestApi apiService;

    public static void fetchTeamBlurbs(final LanguageLabelResponse labelResponse, Context context, final TeamBlurbCallback callback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        String token = CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context));
        apiService.getTeamBlurbs(token).enqueue(new Callback<TeamBlurbModel>() {
            @Override
            public void onResponse(Call<TeamBlurbModel> call, Response<TeamBlurbModel> response) {
                if(response.body() != null) {
                    // Status 1000 passes the team blurb list to onSuccess. Any other status fails
                    // with the body's own message.
                    if(response.body().getStatus().equals(1000)) {
                        callback.onSuccess(response.body().getUserTeamBlurbView());
                    } else {
                        callback.onFailure(response.body().getMessage());
                    }
                } else if(response.code() == 401) {
                    callback.onUnauthorized();
                } else if(response.errorBody() != null && response.code() != 500) {
                    try {
                        String error = response.errorBody().string();
                        String errorMessage = Utilities.getErrorMessageFromResponse(error);
                        callback.onFailure(errorMessage);
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onFailure(labelResponse.getSXServerErrorInfo());
                    }
                } else {
                    callback.onFailure(labelResponse.getSXServerErrorInfo());
                }
            }

            @Override
            public void onFailure(Call<TeamBlurbModel> call, Throwable t) {
                // Transport failures such as no connection or a timeout arrive here. The user gets
                // the generic label, and the throwable's message is only logged.
                callback.onFailure(labelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error",t.getMessage());
            }
        });
    }



}
