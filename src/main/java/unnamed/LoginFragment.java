/*
 * Shows the password step of a login for an email chosen earlier. newInstance stores the email and
 * an optional logo URL in the arguments, and onCreateView reads them back. It fills the texts from
 * the saved language labels and hands the user's actions to the listener. The fragment itself
 * makes no request, and setListener must be called before the user taps, since both taps call the
 * listener directly.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.socxo.socialarmy.R;

/**
 * Password login for a registered user of the chosen tenant, with the way to a password reset.
 */
public class LoginFragment extends Fragment {

    /**
     * Argument keys; newInstance writes and onCreateView reads under the same keys.
     */
    private static final String EMAIL = "email";
    private static final String LOGO = "logo";
    /**
     * Kept only in a field, not in the arguments, so it is not restored when the system recreates
     * the fragment and must be set again.
     */
    private LoginFragmentListener listener;

    public static LoginFragment newInstance(String email, String logo) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putString(EMAIL, email);
        args.putString(LOGO, logo);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(LoginFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // Labels are read once per view creation from the saved language labels.
        LanguageLabelResponse labels = LocalLangaugeUtility.getSavedLanguageLabels(requireContext());
        String email = requireArguments().getString(EMAIL);
        String logo = requireArguments().getString(LOGO);
        // The logo is optional; with null the layout's own image stays.
        if (logo != null)
            ((SimpleDraweeView) view.findViewById(R.id.sdv_logo)).setImageURI(Uri.parse(logo));
        ((TextView) view.findViewById(R.id.tv_title)).setText(labels.getLoginTitle());
        ((TextView) view.findViewById(R.id.tv_email)).setText(email);
        EditText passwordInput = view.findViewById(R.id.et_password);
        passwordInput.setHint(labels.getLoginPassword());
        Button loginButton = view.findViewById(R.id.bt_login);
        loginButton.setText(labels.getLoginAction());
        loginButton.setOnClickListener(v -> {
            String password = passwordInput.getText().toString();
            // Only an empty password is stopped with a message; the text is not trimmed, so a
            // password of spaces is passed on.
            if (password.isEmpty())
                Utilities.showLongMessage(requireContext(), labels.getLoginPasswordBlankInfo());
            else
                listener.onPasswordSubmitted(password);
        });
        TextView forgotPassword = view.findViewById(R.id.tv_forgot_password);
        forgotPassword.setText(labels.getLoginGotoForgotPassword());
        // The reset uses the email from the arguments, not anything typed on this screen.
        forgotPassword.setOnClickListener(v -> listener.onPlatformLogin(email));
        return view;
    }
}
