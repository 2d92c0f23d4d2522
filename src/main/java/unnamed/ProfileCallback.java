/*
 * Handles the reply to a profile request and reports either a user name and id, or the localized
 * server-error text, to a TwitterProfileCallback. Every onResponse path makes one callback call.
 * Parse and read errors are printed, and transport failures are logged.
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

public final class ProfileCallback implements Callback<ResponseBody> {
    final TwitterProfileCallback callback;
    final LanguageLabelResponse languageLabelResponse;

    ProfileCallback(TwitterProfileCallback twitterProfileCallback, LanguageLabelResponse languageLabelResponse) {
        this.callback = twitterProfileCallback;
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
        String userId;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Any status other than 200, or a missing body, counts as a failure.
        if (response.code() != 200 || response.body() == null) {
            this.callback.onFailure(this.languageLabelResponse.getSXServerErrorInfo());
            return;
        }
        try {
            ResponseBody responseBody = response.body();
            Intrinsics.checkNotNull(responseBody);
            // The fields are read from a nested "data" object. If that object is absent,
            // getJSONObject throws JSONException and the result is onFailure.
            JSONObject jsonObject = new JSONObject(responseBody.string()).getJSONObject("data");
            // Missing username or id default to an empty string, and unlike AccessTokenCallback,
            // empty values still go to onSuccess.
            String userName = jsonObject.has("username") ? jsonObject.getString("username") : "";
            if (jsonObject.has("id")) {
                userId = jsonObject.getString("id");
            } else {
                userId = "";
            }
            TwitterProfileCallback twitterProfileCallback = this.callback;
            Intrinsics.checkNotNullExpressionValue(userName, "userName");
            Intrinsics.checkNotNullExpressionValue(userId, "userId");
            twitterProfileCallback.onSuccess(userName, userId);
        } catch (JSONException e) {
            this.callback.onFailure(this.languageLabelResponse.getSXServerErrorInfo());
            e.printStackTrace();
        } catch (IOException e) {
            this.callback.onFailure(this.languageLabelResponse.getSXServerErrorInfo());
            e.printStackTrace();
        }
    }
}
