/*
 * Builds the REST client for the saved base URL and posts a UserInviteRequest with an auth header
 * made from the saved access token. The asynchronous reply is then mapped onto the InviteCallback.
 * A body is parsed as the common status and message envelope, and only status 1000 leads to
 * onSuccess. A 401 with no body becomes onUnauthorized, and other error bodies, apart from a 500,
 * are reduced to their server message. The remaining cases and network failures report the generic
 * server-error label.
 */
package unnamed;

import android.content.Context;

import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Others.SocxoResponse;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.CommonHelper;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.coremodule.model.UserInviteRequest;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends an invitation to a colleague's email, with the inviter's comment.
 */
public class InviteSender {

    /**
     * Reassigned on every send, so it matches the base URL current at the time of the call.
     */
    private static RestApi apiService;

    public static void send(final LanguageLabelResponse languageLabelResponse, Context context, String email, String comment, final InviteCallback inviteCallback) {
        apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(context));
        Call<ResponseBody> call = apiService.inviteUser(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(context)), new UserInviteRequest(email, comment));

        call.enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.body() != null) {
                    // The reply is a plain body; it is read as the common status/message envelope.
                    try {
                        SocxoResponse body = CommonHelper.getCommonResponse(response.body().string());
                        // equals(1000) is used because the status is boxed. A null body or status
                        // goes to onFailure, with the server's message when a body was parsed.
                        if (body != null && body.getStatus() != null && body.getStatus().equals(1000)) {
                            inviteCallback.onSuccess();
                        } else {
                            inviteCallback.onFailure(body != null ? body.getMessage() : languageLabelResponse.getSXServerErrorInfo());
                        }
                    } catch (IOException e) {
                        inviteCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {
                    inviteCallback.onUnauthorized();
                } else if (response.errorBody() != null && response.code() != 500) {
                    try {
                        String sResponse = response.errorBody().string();
                        inviteCallback.onFailure(Utilities.getErrorMessageFromResponse(sResponse));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    inviteCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<ResponseBody> call, Throwable th) {
                inviteCallback.onFailure(languageLabelResponse.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", th.getMessage());
            }
        });
    }
}
