package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.SingleBlurbResponse.SingleBlurbResponse;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.coremodule.model.BlurbBrandPageLikeRequest;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Likes or unlikes the brand page's post of a blurb (a Twitter favourite or a LinkedIn like), in
 * the same order of checks as ApiCalls: a body with status 1000, then 401, then a readable error
 * body, then the generic server-error label.
 */
public class BrandPageLikeApi {

    /**
     * network is the provider path segment ("Twitter" or "LinkedIn"); the updated blurb arrives in
     * onBlurbUpdated.
     */
    public static void setBrandPageLike(String network, String userBlurbId, boolean like, final LanguageLabelResponse languageLabelResponse, Context context, final BlurbUpdateCallback callback) {
        RestApi apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<SingleBlurbResponse> call = apiService.updateBrandPageLike(network, CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), new BlurbBrandPageLikeRequest(userBlurbId, like));

        call.enqueue(new Callback<SingleBlurbResponse>() {
            public void onResponse(Call<SingleBlurbResponse> call, Response<SingleBlurbResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatus() != null && response.body().getStatus().equals(1000)) {
                        callback.onBlurbUpdated(response.body().getBlurb());
                    } else {
                        callback.onFailure(response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    callback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String sResponse = response.errorBody().string();
                        callback.onFailure(com.lorlavan.coremodule.Utilities.Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<SingleBlurbResponse> call, Throwable th) {
                callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }
}
