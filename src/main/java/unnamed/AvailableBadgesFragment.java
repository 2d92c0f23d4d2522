package unnamed;

import com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges.Datum;
import com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges.Userbadge;

import java.util.List;

/**
 * The Badges screen's second tab: every badge that can be earned. It asks the screen
 * (BadgesHost) for the available badges instead of the earned ones.
 */
public class AvailableBadgesFragment extends EarnedBadgesFragment {

    public static AvailableBadgesFragment newInstance() {
        return new AvailableBadgesFragment();
    }

    @Override
    protected void loadBadges() {
        if (getActivity() instanceof BadgesHost) {
            ((BadgesHost) getActivity()).loadAvailableBadges();
        }
    }

    /**
     * The data entries have no members the list could show, so only the badges are listed.
     */
    public void setBadges(List<Userbadge> userBadges, List<Datum> data) {
        setBadges(userBadges);
    }
}
