/*
 * Inflates one onboarding page and fills its title and subtitle from the saved language labels,
 * picking the pair by the page index stored in its arguments.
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
 * One of the three onboarding pages: its title and subtitle.
 */
public class OnboardingPageFragment extends Fragment {

    private static final String PAGE = "page";

    /**
     * Call this before the fragment is shown: onCreateView reads the index with requireArguments,
     * which throws when no arguments were set. It returns the same fragment so it can be chained
     * after the constructor.
     */
    public OnboardingPageFragment forPage(int page) {
        Bundle args = new Bundle();
        args.putInt(PAGE, page);
        setArguments(args);
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onboarding_page, container, false);
        LanguageLabelResponse labels = LocalLangaugeUtility.getSavedLanguageLabels(requireContext());
        int page = requireArguments().getInt(PAGE);
        // The index must be 0, 1 or 2; page 0 shows the first tutorial title and subtitle, page 2
        // the third.
        String[] titles = {labels.getGetStartedTutorialTitle1(), labels.getGetStartedTutorialTitle2(), labels.getGetStartedTutorialTitle3()};
        String[] subtitles = {labels.getGetStartedTutorialSubtitle1(), labels.getGetStartedTutorialSubtitle2(), labels.getGetStartedTutorialSubtitle3()};
        ((TextView) view.findViewById(R.id.tv_title)).setText(titles[page]);
        ((TextView) view.findViewById(R.id.tv_subtitle)).setText(subtitles[page]);
        return view;
    }
}
