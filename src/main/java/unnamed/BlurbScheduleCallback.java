package unnamed;

/**
 * Receives the number of the user's scheduled blurbs.
 */
public interface BlurbScheduleCallback extends ApiListener {
    void onCountsLoaded(int count);
}
