/*
 * Supplies a one-tab pager titled "Earned Badges" and keeps the shown EarnedBadgesFragment in
 * currentFragment, so updateBadges can push a new badge list into it. The reference is set by both
 * getItem and instantiateItem, so updateBadges has an effect only once the pager has produced the
 * page.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges.Userbadge;

import java.util.List;

public class BadgesPagerAdapter extends FragmentStatePagerAdapter {
    private EarnedBadgesFragment currentFragment;

    public BadgesPagerAdapter(FragmentManager fm) {
        // With this behavior only the current page's fragment reaches RESUMED, and the other pages
        // stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        // There is only ever one page, so getItem always builds that single page's fragment.
        return 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Earned Badges";
    }

    @Override
    public Fragment getItem(int position) {
        // Each call makes a fresh fragment and replaces the stored reference.
        this.currentFragment = EarnedBadgesFragment.newInstance();
        return this.currentFragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentStatePagerAdapter can restore a saved fragment here without calling getItem, so
        // capturing the result here keeps currentFragment pointing at the fragment actually shown.
        Object item = super.instantiateItem(container, position);
        if (item instanceof EarnedBadgesFragment) {
            this.currentFragment = (EarnedBadgesFragment) item;
        }
        return item;
    }

    public void updateBadges(List<Userbadge> userBadges) {
        // Before getItem has run there is no fragment, and the badges are dropped.
        if(this.currentFragment != null) {
            this.currentFragment.setBadges(userBadges);
        }

    }
}
