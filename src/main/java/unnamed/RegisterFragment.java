/*
 * Sign-up screen for an invited email: the logo, title and email come from the arguments, and the
 * enable_otp flag picks which of two forms shows first. Each form checks its inputs for blanks
 * locally, then hands them to the RegisterFragmentListener: the code through onOtpSubmitted, a
 * reCAPTCHA token for a new code through onCaptchaSubmitted, and the name and password through
 * onRegisterSubmitted. Build it with newInstance and call setListener before the user can tap
 * anything. After the host accepts the code it calls resetForm, which swaps the forms.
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
 * Registration of an invited user. With OTP registration the emailed code is checked first, and
 * resetForm then opens the name and password form.
 */
public class RegisterFragment extends Fragment {

    /**
     * Argument keys written by newInstance and read back in onCreateView, so the values survive
     * the fragment being re-created.
     */
    private static final String EMAIL = "email";
    private static final String LOGO = "logo";
    private static final String ENABLE_OTP = "enable_otp";
    /**
     * Used by every submit path without a null check, so it must be set before the user taps any
     * button.
     */
    private RegisterFragmentListener listener;
    /**
     * Both forms are assigned in onCreateView; resetForm depends on them, so it may only run once
     * the view exists.
     */
    private View otpForm;
    private View registerForm;

    public static RegisterFragment newInstance(String email, String logo, boolean enableOtp) {
        RegisterFragment fragment = new RegisterFragment();
        Bundle args = new Bundle();
        args.putString(EMAIL, email);
        args.putString(LOGO, logo);
        args.putBoolean(ENABLE_OTP, enableOtp);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(RegisterFragmentListener listener) {
        this.listener = listener;
    }

    /**
     * The code was accepted: the code form gives way to the name and password form.
     */
    public void resetForm() {
        otpForm.setVisibility(View.GONE);
        registerForm.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        // All hints, titles and validation messages come from the saved localized labels, not from
        // string resources.
        LanguageLabelResponse labels = LocalLangaugeUtility.getSavedLanguageLabels(requireContext());
        String logo = requireArguments().getString(LOGO);
        // A null or empty logo leaves the layout's default image in place.
        if (logo != null && !logo.isEmpty())
            ((SimpleDraweeView) view.findViewById(R.id.sdv_logo)).setImageURI(Uri.parse(logo));
        ((TextView) view.findViewById(R.id.tv_title)).setText(labels.getSignupTitle());
        ((TextView) view.findViewById(R.id.tv_email)).setText(requireArguments().getString(EMAIL));
        otpForm = view.findViewById(R.id.ll_otp);
        registerForm = view.findViewById(R.id.ll_register);
        // The two forms are shown one at a time: with OTP on, the code form shows and registration
        // waits for resetForm; with OTP off, the name and password form shows at once.
        boolean enableOtp = requireArguments().getBoolean(ENABLE_OTP);
        otpForm.setVisibility(enableOtp ? View.VISIBLE : View.GONE);
        registerForm.setVisibility(enableOtp ? View.GONE : View.VISIBLE);

        EditText otpInput = view.findViewById(R.id.et_otp);
        otpInput.setHint(labels.getSignupOTP());
        Button validateButton = view.findViewById(R.id.bt_validate_otp);
        validateButton.setText(labels.getSignupOTPValidateAction());
        validateButton.setOnClickListener(v -> {
            // The code is trimmed, so input made only of spaces counts as blank and only shows the
            // blank-code label.
            String otp = otpInput.getText().toString().trim();
            if (otp.isEmpty())
                Utilities.showLongMessage(requireContext(), labels.getSignupOtpBlankInfo());
            else
                listener.onOtpSubmitted(otp);
        });
        TextView resend = view.findViewById(R.id.tv_resend_otp);
        resend.setText(labels.getSignupResendOTPAction());
        // A new code is requested only after reCAPTCHA passes: the token goes to the listener, and
        // a failure message is shown as a long message.
        resend.setOnClickListener(v -> Utilities.verifyRecaptcha(requireActivity(), new RecaptchaCallback() {
            @Override
            public void onRecaptchaVerified(String token) {
                listener.onCaptchaSubmitted(token);
            }

            @Override
            public void onRecaptchaError(String message) {
                Utilities.showLongMessage(requireContext(), message);
            }
        }));

        EditText nameInput = view.findViewById(R.id.et_name);
        EditText passwordInput = view.findViewById(R.id.et_password);
        nameInput.setHint(labels.getSignupName());
        passwordInput.setHint(labels.getSignupPassword());
        Button registerButton = view.findViewById(R.id.bt_register);
        registerButton.setText(labels.getSignupAction());
        registerButton.setOnClickListener(v -> {
            String name = nameInput.getText().toString().trim();
            // The name is trimmed but the password is not, so spaces stay part of the password and
            // a password of spaces passes the empty check.
            String password = passwordInput.getText().toString();
            // Checks run in order and stop at the first failure; for example, a blank name and
            // blank password show only the name message.
            if (name.isEmpty())
                Utilities.showLongMessage(requireContext(), labels.getSignupNameInvalidInfo());
            else if (password.isEmpty())
                Utilities.showLongMessage(requireContext(), labels.getSignupPasswordInvalidInfo());
            else
                listener.onRegisterSubmitted(name, password);
        });
        return view;
    }
}
