/*
 * Asks the server for categories with the saved access token and turns the reply into a call on
 * CategoriesCallback. fetchCategories only queues the request with Retrofit and returns; the
 * result comes later in onResponse or onFailure. The reply is sorted the same way as in the other
 * fetchers here: first a parsed body, then HTTP 401, then a readable error body other than 500,
 * then the generic server-error label.
 */
package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Category.CategoryModel;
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
 * Loads the company's blurb categories (company/categories), in the same shape as ApiCalls.
 */
public class CategoryApi {
    private static RestApi apiService;

    public static void fetchCategories(final LanguageLabelResponse languageLabelResponse, Context context, final CategoriesCallback callback) {
        // The shared static service is rebuilt from the context's base URL on every call, so each
        // request uses the URL current at that moment.
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<CategoryModel> call = apiService.getCategory(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)));
        call.enqueue(new Callback<CategoryModel>() {
            public void onResponse(Call<CategoryModel> call, Response<CategoryModel> response) {
                if (response.body() != null) {
                    // A status of exactly 1000 counts as success; a null status or any other
                    // value, say 1001, sends the body's own message to onFailure.
                    if (response.body().getStatus() != null && response.body().getStatus().equals(1000)) {
                        callback.onCategoriesReceived(response.body().getCategories());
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
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<CategoryModel> call, Throwable t) {
                callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }
        });
    }
}
