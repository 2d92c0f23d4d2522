/*
 * Turns the server's answer to a connect request into one AuthCallback outcome. A parsed body is
 * routed by its status code. An error response is routed by its HTTP code or, where present, by
 * the message extracted from its error body.
 */
package unnamed;

import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Others.SocxoResponse;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConnectCallback implements Callback<SocxoResponse> {
    final AuthCallback callback;
    final LanguageLabelResponse languageLabelResponse;

    ConnectCallback(AuthCallback authCallback, LanguageLabelResponse languageLabelResponse) {
        this.callback = authCallback;
        this.languageLabelResponse = languageLabelResponse;
    }

    @Override
    public void onFailure(Call<SocxoResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.callback.onFailure(this.languageLabelResponse.getSXServerErrorInfo());
        LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
    }

    @Override
    public void onResponse(Call<SocxoResponse> call, Response<SocxoResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Retrofit fills body() only for successful responses, so error responses take the else-if
        // branches below.
        if (response.body() != null) {
            SocxoResponse socxoResponse = response.body();
            Intrinsics.checkNotNull(socxoResponse);
            Integer status = socxoResponse.getStatus();
            // Status 1000 leads to onSuccess, 1005 to onAlreadyConnected and 1010 to a fixed
            // failure text. Any other status, including a null one, gives the generic failure
            // text.
            if (status == null || status.intValue() != 1000) {
                if (status == null || status.intValue() != 1010) {
                    if (status == null || status.intValue() != 1005) {
                        this.callback.onFailure("Connecting to Twitter was unsuccessful, please try again after some time.");
                        return;
                    }
                    this.callback.onAlreadyConnected("Your account is already connected");
                } else {
                    this.callback.onFailure("This Twitter account is already connected to another account... please connect with another account");
                }
            } else {
                this.callback.onSuccess();
            }
        } else if (response.code() == 401) {
            this.callback.onUnauthorized();
        } else if (response.errorBody() == null || response.code() == 500) {
            this.callback.onFailure(this.languageLabelResponse.getSXServerErrorInfo());
        } else {
            try {
                ResponseBody errorBody = response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                // string() consumes the error body, and Utilities.getErrorMessageFromResponse
                // extracts the message shown to the user from that raw text.
                this.callback.onFailure(Utilities.getErrorMessageFromResponse(errorBody.string()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
