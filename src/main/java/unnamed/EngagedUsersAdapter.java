/*
 * Builds each tab's UsersFragment on demand from the blurb id, with a fixed count of two pages.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.socxo.socialarmy.R;

/**
 * The two tabs of InAppEngagements: the users who read the blurb, then those who shared it. Each
 * tab title carries its count.
 */
public class EngagedUsersAdapter extends FragmentStatePagerAdapter {

    private final int blurbId;
    private final int readCount;
    private final int shareCount;

    public EngagedUsersAdapter(FragmentManager fragmentManager, int blurbId, int readCount, int shareCount) {
        // Only the visible tab's fragment is resumed; the other stays started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.blurbId = blurbId;
        this.readCount = readCount;
        this.shareCount = shareCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gives the reads list; any other position, here only 1, gives shares.
        return UsersFragment.newInstance(position == 0 ? "reads" : "shares", blurbId);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            // The count fills the string resource's placeholder through the app context, so a
            // readCount of 12 gives the reads title with 12 in it.
            return AppContextProvider.get().getString(R.string.engagement_reads_tab, readCount);
        }
        return AppContextProvider.get().getString(R.string.engagement_shares_tab, shareCount);
    }
}
