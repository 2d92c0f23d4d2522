package unnamed;

/**
 * What the tabs of the Badges screen ask of it; the screen hands the loaded lists back to the
 * tabs through its pager adapter.
 */
public interface BadgesHost {

    void loadEarnedBadges();

    void loadAvailableBadges();
}
