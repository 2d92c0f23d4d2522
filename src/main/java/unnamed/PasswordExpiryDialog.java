/*
 * Posts the user's consent to the server with the saved access token and reports the outcome
 * through a PasswordExpiryCallback. A parsed envelope with status 1000 gives onDismiss, a 401
 * gives onUnauthorized, and anything else gives onFailure with a message. The fallback text is the
 * server-error label from the language labels the caller passes in, so the response handler loads
 * no labels itself.
 */
package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Others.SocxoResponse;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.CommonHelper;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Despite its name, records that the user accepted the consents shown after login
 * (user/UpdateUserConsent), in the same shape as ApiCalls.
 */
public class PasswordExpiryDialog {
    /**
     * Rebuilt on every submit from the current base URL before the request is made.
     */
    private static RestApi apiService;

    public static void submit(final LanguageLabelResponse languageLabelResponse, Context context, final PasswordExpiryCallback callback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<ResponseBody> call = apiService.updateUserConsent(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)));
        call.enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.body() != null) {
                    try {
                        // The body is read as the common envelope, since the call declares a raw body.
                        SocxoResponse socxoResponse = CommonHelper.getCommonResponse(response.body().string());
                        // The envelope and its status are both checked for null before the
                        // comparison with 1000.
                        if (socxoResponse != null && socxoResponse.getStatus() != null && socxoResponse.getStatus().equals(1000)) {
                            callback.onDismiss();
                        } else {
                            // A null envelope falls back to the server-error label; an envelope
                            // with any other status passes on its own message.
                            callback.onFailure(socxoResponse != null ? socxoResponse.getMessage() : languageLabelResponse.getSXServerErrorInfo());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The success body could not be read, so there is no envelope and the
                        // generic label is sent.
                        callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                    }
                } else if (response.code() == 401) {
                    callback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        // Errors other than 401 and 500 carry a message the server wrote; a 500
                        // gets the generic label instead.
                        callback.onFailure(Utilities.getErrorMessageFromResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                    }
                } else {
                    callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {
                callback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                // The throwable's message is logged after the user is told; Throwable.getMessage
                // may return null.
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }
        });
    }
}
