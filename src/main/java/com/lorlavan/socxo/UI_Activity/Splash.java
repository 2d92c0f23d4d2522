package com.lorlavan.socxo.UI_Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageListResponse;
import com.lorlavan.coremodule.RetrofitApiCalls.RestApi;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.coremodule.webservice.Url;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.SharedPreferenceParams;
import com.lorlavan.socxo.utility.Utilities;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher. A logged-in user goes to the main screen, or to the blurb that a notification
 * names; otherwise the first start of this version shows the onboarding, and later starts the
 * login. A caller's custom authentication (the extras custom_auth_user_tag and
 * custom_auth_tenant_tag) goes to the login whatever the state, as the login resets the session
 * itself. The next screen opens once the language labels are fetched.
 */
public class Splash extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utilities.initializeFresco(getApplicationContext());
        Intent next;
        int blurbId = getIntent().getIntExtra(Constants.BLURB_ID, 0);
        if (Utilities.getBooleanSharedPreference(this, Constants.SHARED_PREF_IS_LOGGED_IN)) {
            if (blurbId != 0) {
                next = new Intent(this, BlurbDetail.class);
                next.putExtra(Constants.BLURB_ID, blurbId);
                next.putExtra("is_coming_from_splash", true);
            } else
                next = new Intent(this, MainActivity.class);
        } else if (!Utilities.getBooleanSharedPreference(this, Utilities.getCurrentAppVersion(this))) {
            Utilities.setBooleanSharedPreference(this, Utilities.getCurrentAppVersion(this), true);
            next = new Intent(this, GetStarted.class);
        } else
            next = new Intent(this, LoginActivity.class);
        if (getIntent().getStringExtra("custom_auth_user_tag") != null)
            next = new Intent(this, LoginActivity.class)
                    .putExtra("custom_auth_user_tag", getIntent().getStringExtra("custom_auth_user_tag"))
                    .putExtra("custom_auth_tenant_tag", getIntent().getStringExtra("custom_auth_tenant_tag"));
        fetchLanguageLabels(next);
    }

    /**
     * Every screen reads the labels saved under LANGUAGE_LABELS_DATA. They come from the server, in
     * the device's language when it is offered, else in the first one offered; without an answer
     * the labels saved before stay.
     */
    private void fetchLanguageLabels(final Intent next) {
        final RestApi apiService = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(this));
        apiService.getLanguageLists(Url.LANGUAGE_LISTS_URL).enqueue(new Callback<List<LanguageListResponse>>() {
            public void onResponse(Call<List<LanguageListResponse>> call, Response<List<LanguageListResponse>> response) {
                if (response.body() == null || response.body().isEmpty()) {
                    open(next);
                    return;
                }
                String code = response.body().get(0).getCode();
                for (LanguageListResponse language : response.body())
                    if (Locale.getDefault().getLanguage().equals(language.getCode()))
                        code = language.getCode();
                apiService.getLanguageLabels(Url.LANGUAGE_LABELS_URL + code).enqueue(new Callback<LanguageLabelResponse>() {
                    public void onResponse(Call<LanguageLabelResponse> call, Response<LanguageLabelResponse> response) {
                        if (response.body() != null) {
                            Utilities.setStringSharedPreference(Splash.this, SharedPreferenceParams.LANGUAGE_LABELS_DATA, new Gson().toJson(response.body()));
                            LocalLangaugeUtility.resetSavedLanguageLabels();
                        }
                        open(next);
                    }

                    public void onFailure(Call<LanguageLabelResponse> call, Throwable t) {
                        open(next);
                    }
                });
            }

            public void onFailure(Call<List<LanguageListResponse>> call, Throwable t) {
                open(next);
            }
        });
    }

    private void open(Intent next) {
        startActivity(next);
        finish();
    }
}
