/*
 * The delete button runs three steps in order: a connectivity check, then reCAPTCHA verification,
 * then the deletion call, which carries the verification token and the stored access token. The
 * SocxoLoader is shown before the call and dismissed in both Retrofit callbacks. Each callback
 * first returns if the fragment has lost its activity. Replies are sorted into accepted, refused
 * by the server, 401 logout, readable error body and a generic error label. The success path and
 * the cancel button both end in returnToSettings.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.socxo.socialarmy.R;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.coremodule.ResponseModel.Others.SocxoResponse;
import com.lorlavan.coremodule.Utilities.Constants;
import com.lorlavan.coremodule.Utilities.CoreUtilities;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.LogPassingClass;
import com.lorlavan.socxo.utility.Utilities;
import com.lorlavan.socxo.utility.popups.SocxoLoader;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Account deletion, opened from Settings ("deleteAccount"). The request passes reCAPTCHA and goes
 * to account/delete; once the server accepts it, "deletion_requested" is stored (Settings then
 * shows the entry disabled with its summary) and the host returns to the settings list.
 */
public class UserDeletionFragment extends Fragment {

    private SocxoLoader loader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_deletion, container, false);
        loader = new SocxoLoader(requireActivity());
        view.findViewById(R.id.btn_delete_account).setOnClickListener(v -> verifyAndRequestDeletion());
        view.findViewById(R.id.btn_cancel_deletion).setOnClickListener(v -> returnToSettings());
        return view;
    }

    /**
     * Without a network it shows a message and stops before reCAPTCHA. A reCAPTCHA error is shown
     * as it comes, and no request is made.
     */
    private void verifyAndRequestDeletion() {
        if (!Utilities.isNetworkAvailable(getActivity())) {
            Utilities.showLongMessage(getActivity(), "Please check your internet connection and try again.");
            return;
        }
        Utilities.verifyRecaptcha(requireActivity(), new RecaptchaCallback() {
            @Override
            public void onRecaptchaVerified(String token) {
                requestDeletion(token);
            }

            @Override
            public void onRecaptchaError(String message) {
                Utilities.showLongMessage(getActivity(), message);
            }
        });
    }

    private void requestDeletion(String recaptchaToken) {
        // reCAPTCHA answers asynchronously, so the fragment may be detached by now, and the
        // preferences, labels and API setup below all need an activity.
        if (getActivity() == null) {
            return;
        }
        final LanguageLabelResponse labels = LocalLangaugeUtility.getSavedLanguageLabels(getActivity());
        Utilities.showLoader(loader, getActivity());
        Call<SocxoResponse> call = CoreUtilities.getAPIService(CoreUtilities.getBaseUrl(getActivity()))
                .requestAccountDeletion(CoreUtilities.getAuthHeaderValue(Utilities.getAccessTkn(getActivity())), Constants.PLATFORM_TYPE, recaptchaToken);
        call.enqueue(new Callback<SocxoResponse>() {
            public void onResponse(Call<SocxoResponse> call, Response<SocxoResponse> response) {
                // Retrofit can call back after the user has left the screen; returning here skips
                // all UI work on a detached fragment.
                if (getActivity() == null) {
                    return;
                }
                Utilities.dismissLoader(loader, getActivity());
                if (response.body() != null) {
                    // Status 1000 in the body means the request was accepted. Comparing from
                    // Integer.valueOf(1000) also copes with a null status, which falls to the else
                    // branch and only shows the message.
                    if (Integer.valueOf(1000).equals(response.body().getStatus())) {
                        Utilities.setBooleanSharedPreference(getActivity(), "deletion_requested", true);
                        Utilities.showLongMessage(getActivity(), response.body().getMessage());
                        returnToSettings();
                    } else {
                        Utilities.showLongMessage(getActivity(), response.body().getMessage());
                    }
                } else if (response.code() == 401) {
                    // HTTP 401 means the access token was refused, so the user is logged out.
                    Utilities.doLogout(getActivity());
                } else if (response.errorBody() != null && response.code() != 500) {
                    // Other failures that have an error body show the server's message read from
                    // it. A 500, or a reply with no error body, gets the generic server-error
                    // label instead.
                    try {
                        Utilities.showLongMessage(getActivity(), Utilities.getErrorMessageFromResponse(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Utilities.showLongMessage(getActivity(), labels.getSXServerErrorInfo());
                }
            }

            public void onFailure(Call<SocxoResponse> call, Throwable t) {
                if (getActivity() == null) {
                    return;
                }
                Utilities.dismissLoader(loader, getActivity());
                Utilities.showLongMessage(getActivity(), labels.getSXServerErrorInfo());
                LogPassingClass.LogErrorMessageTobeDisplayed("Error", t.getMessage());
            }
        });
    }

    private void returnToSettings() {
        if (getActivity() instanceof SettingsHost) {
            ((SettingsHost) getActivity()).showSettingsTitle();
        }
    }
}
