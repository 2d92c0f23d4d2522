/*
 * Gets the earned badges on success; failures arrive through the ApiListener methods it inherits.
 */
package unnamed;

import com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges.Userbadge;

import java.util.List;

/**
 * Result of BadgesRepository.fetchEarnedBadges.
 */
public interface EarnedBadgesCallback extends ApiListener {

    void onEarnedBadgesLoaded(List<Userbadge> userBadges);
}
