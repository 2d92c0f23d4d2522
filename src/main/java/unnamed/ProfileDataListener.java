package unnamed;

/**
 * What the badge tab of another user's profile asks of its activity.
 */
public interface ProfileDataListener {

    void onDataLoaded();

    void loadEarnedBadges();
}
