/*
 * Fills the welcome layout's title and subtitle from the language labels already saved on the
 * device. The fragment makes no request and keeps no state, so recreating it simply repeats the
 * lookup.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;
import com.lorlavan.socxo.utility.LocalLangaugeUtility;
import com.socxo.socialarmy.R;

/**
 * Greets the user while the settings load after a login.
 */
public class UserWelcomeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_welcome, container, false);
        // The labels come from local storage, so the greeting uses whichever labels were last
        // saved.
        LanguageLabelResponse labels = LocalLangaugeUtility.getSavedLanguageLabels(requireContext());
        ((TextView) view.findViewById(R.id.tv_title)).setText(labels.getWelcomeTitle());
        ((TextView) view.findViewById(R.id.tv_subtitle)).setText(labels.getWelcomeSubtitle());
        return view;
    }
}
