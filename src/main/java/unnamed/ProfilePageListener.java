package unnamed;

/**
 * What the Profile tabs ask of their activity: the pages of the point history, the user's own
 * suggested blurbs and the leaderboard, and the delete of a pending suggestion.
 */
public interface ProfilePageListener {

    /** nextPageKey is the id of the last history entry shown, or empty for the first page. */
    void fetchUserActivity(String nextPageKey, Boolean more);

    /** offset is the id of the last suggestion shown, or 0 for the first page. */
    void fetchMyBlurbs(int offset, Boolean more);

    void fetchLeaderboard();

    void searchLeaderboard(String searchField);

    /** position is the row of the suggestion in the My Blurbs tab. */
    void deleteBlurb(Integer blurbId, int position);
}
