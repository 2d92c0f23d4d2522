/*
 * Supplies the three Profile tabs to a view pager and keeps a reference to each page the pager
 * shows, so the screen's data can be routed to the right fragment. Each page gets the screen's
 * ProfilePageListener when instantiated. The set and show methods pass results to the held page
 * and do nothing when that page has not been instantiated yet.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lorlavan.coremodule.ResponseModel.History.UserPointHistory;
import com.lorlavan.coremodule.ResponseModel.MyBlurbs.MyBlurb;
import com.lorlavan.coremodule.ResponseModel.leaderboard.TopAdvocate;

import java.util.List;

/**
 * The three tabs of the Profile screen: the points history, the user's suggested blurbs and the
 * leaderboard. Each tab asks the screen (ProfilePageListener) for its pages, and the screen passes
 * the answers back through this adapter.
 */
public class ProfilePagerAdapter extends FragmentStatePagerAdapter {

    private final ProfilePageListener listener;
    private PointHistoryFragment pointHistoryPage;
    private MyBlurbsFragment myBlurbsPage;
    private LeaderboardFragment leaderboardPage;

    public ProfilePagerAdapter(FragmentManager fm, ProfilePageListener listener) {
        // Only the tab in view is resumed; the others are held at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // getPageTitle, getItem and instantiateItem treat any position other than 0 or 1 as the
        // leaderboard.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) return "Activity";
        if (position == 1) return "My Blurbs";
        return "Leaderboard";
    }

    @Override
    public Fragment getItem(int position) {
        // The manager calls this only when it has no saved page for the position, so references
        // must be taken in instantiateItem rather than here.
        if (position == 0) return new PointHistoryFragment();
        if (position == 1) return new MyBlurbsFragment();
        return new LeaderboardFragment();
    }

    /**
     * Keeps the page the pager shows, whether just made by getItem or restored by the manager,
     * and gives it the listener.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        // The casts go by position, so they must match the order of page types in getItem.
        if (position == 0) {
            pointHistoryPage = (PointHistoryFragment) page;
            pointHistoryPage.setListener(listener);
        } else if (position == 1) {
            myBlurbsPage = (MyBlurbsFragment) page;
            myBlurbsPage.setListener(listener);
        } else {
            leaderboardPage = (LeaderboardFragment) page;
            leaderboardPage.setListener(listener);
        }
        return page;
    }

    public void setPointHistory(List<UserPointHistory> history, Boolean more) {
        // A result for a page not yet instantiated is dropped.
        if (pointHistoryPage != null) pointHistoryPage.setPointHistory(history, more);
    }

    public void showNoPointHistory() {
        if (pointHistoryPage != null) pointHistoryPage.showNoPointHistory();
    }

    public void setMyBlurbs(List<MyBlurb> blurbs, Boolean more, int offset) {
        if (myBlurbsPage != null) myBlurbsPage.setMyBlurbs(blurbs, more, offset);
    }

    public void showNoMyBlurbs() {
        if (myBlurbsPage != null) myBlurbsPage.showNoMyBlurbs();
    }

    public void removeBlurbAt(int position) {
        if (myBlurbsPage != null) myBlurbsPage.removeBlurbAt(position);
    }

    public void setTopAdvocates(List<TopAdvocate> advocates) {
        if (leaderboardPage != null) leaderboardPage.setTopAdvocates(advocates);
    }
}
