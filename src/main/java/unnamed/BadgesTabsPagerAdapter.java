package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges.Datum;
import com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges.Userbadge;
import com.lorlavan.coremodule.ResponseModel.Localization.LanguageLabelResponse;

import java.util.List;

/**
 * The two tabs of the Badges screen: my badges and the available badges, titled from the language
 * labels. (BadgesPagerAdapter is the one-tab pager of another user's profile.)
 */
public class BadgesTabsPagerAdapter extends FragmentStatePagerAdapter {

    private final LanguageLabelResponse languageLabels;
    private EarnedBadgesFragment earnedBadgesPage;
    private AvailableBadgesFragment availableBadgesPage;

    public BadgesTabsPagerAdapter(FragmentManager fm, LanguageLabelResponse languageLabels) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.languageLabels = languageLabels;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? languageLabels.getBadgeMyBadgesTitle() : languageLabels.getBadgeAvailableBadgesTitle();
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? EarnedBadgesFragment.newInstance() : AvailableBadgesFragment.newInstance();
    }

    /**
     * Keeps the page the pager shows, whether just made by getItem or restored by the manager.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        if (position == 0) earnedBadgesPage = (EarnedBadgesFragment) page;
        else availableBadgesPage = (AvailableBadgesFragment) page;
        return page;
    }

    public void setEarnedBadges(List<Userbadge> userBadges) {
        if (earnedBadgesPage != null) earnedBadgesPage.setBadges(userBadges);
    }

    public void setAvailableBadges(List<Userbadge> userBadges, List<Datum> data) {
        if (availableBadgesPage != null) availableBadgesPage.setBadges(userBadges, data);
    }
}
