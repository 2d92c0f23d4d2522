/*
 * Shows the email step using the saved language labels. The next button trims the input and checks
 * it with Utilities.isEmailValid. A valid email goes to the InitialLoginListener, and an invalid
 * one shows the required-email message.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.lorlavan.socxo.utility.Utilities;
import com.socxo.socialarmy.R;

/**
 * First login step: the user's email, whose tenants are looked up next.
 */
public class InitialLoginFragment extends Fragment {

    private InitialLoginListener listener;

    public void setListener(InitialLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_initial_login, container, false);
        // The labels are read once for each view, from the ones saved earlier, so every text on
        // this screen follows the chosen language.
        LanguageLabelResponse labels = LocalLangaugeUtility.getSavedLanguageLabels(requireContext());
        EditText emailInput = view.findViewById(R.id.et_email);
        Button nextButton = view.findViewById(R.id.bt_next);
        ((TextView) view.findViewById(R.id.tv_title)).setText(labels.getLoginUsernameTitle());
        emailInput.setHint(labels.getLoginUsername());
        nextButton.setText(labels.getLoginUsernameAction());
        nextButton.setOnClickListener(v -> {
            String email = emailInput.getText().toString().trim();
            if (Utilities.isEmailValid(email))
                listener.onEmailSubmitted(email);
            else
                Utilities.showLongMessage(requireContext(), labels.getSignupUsernameRequiredInfo());
        });
        return view;
    }
}
