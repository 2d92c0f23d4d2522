package unnamed;

import com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges.Datum;
import com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges.Userbadge;

import java.util.List;

/**
 * Result of BadgesRepository.fetchAvailableBadges: the badges with the user's progress, and the
 * response's data list.
 */
public interface AvailableBadgesCallback extends ApiListener {

    void onAvailableBadgesLoaded(List<Userbadge> userBadges, List<Datum> data);
}
