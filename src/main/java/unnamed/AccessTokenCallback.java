/*
 * Handles the reply to a token request and reports it to a TokenCallback. Retrofit calls either
 * onFailure or onResponse, and every path through them ends in one onSuccess or one onFailure
 * call. Failures always use the localized server-error text from LanguageLabelResponse; the
 * detailed cause is only logged or printed.
 */
package unnamed;

import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.socxo.utility.LogPassingClass;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AccessTokenCallback implements Callback<ResponseBody> {
    final TokenCallback callback;
    final LanguageLabelResponse languageLabelResponse;

    AccessTokenCallback(TokenCallback tokenCallback, LanguageLabelResponse languageLabelResponse) {
        this.callback = tokenCallback;
        this.languageLabelResponse = languageLabelResponse;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.callback.onFailure(this.languageLabelResponse.getSXServerErrorInfo());
        LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Any status other than 200 counts as a failure, including other 2xx codes such as 201 or
        // 204.
        if (response.code() != 200 || response.body() == null) {
            this.callback.onFailure(this.languageLabelResponse.getSXServerErrorInfo());
            return;
        }
        try {
            ResponseBody responseBody = response.body();
            Intrinsics.checkNotNull(responseBody);
            // string() reads the whole body; a read error goes to the IOException catch, and
            // malformed JSON goes to the JSONException catch.
            JSONObject jsonObject = new JSONObject(responseBody.string());
            // Missing fields default to 0 or an empty string. A non-numeric expires_in makes
            // getInt throw, which ends in onFailure.
            int expiresIn = jsonObject.has("expires_in") ? jsonObject.getInt("expires_in") : 0;
            String twAccessToken = jsonObject.has("access_token") ? jsonObject.getString("access_token") : "";
            String twRefreshToken = jsonObject.has("refresh_token") ? jsonObject.getString("refresh_token") : "";
            Intrinsics.checkNotNullExpressionValue(twAccessToken, "twAccessToken");
            // Only the access token decides success: an empty or missing one is a failure, while
            // an empty refresh token is still passed to onSuccess.
            if (twAccessToken.length() > 0) {
                Intrinsics.checkNotNullExpressionValue(twRefreshToken, "twRefreshToken");
                this.callback.onSuccess(twAccessToken, twRefreshToken, expiresIn);
                return;
            }
            this.callback.onFailure(this.languageLabelResponse.getSXServerErrorInfo());
        } catch (JSONException e) {
            this.callback.onFailure(this.languageLabelResponse.getSXServerErrorInfo());
            e.printStackTrace();
        } catch (IOException e) {
            this.callback.onFailure(this.languageLabelResponse.getSXServerErrorInfo());
            e.printStackTrace();
        }
    }
}
