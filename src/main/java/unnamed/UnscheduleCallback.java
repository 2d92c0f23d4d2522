package unnamed;

/**
 * Hears that a scheduled direct-share post was unscheduled.
 */
public interface UnscheduleCallback extends ApiListener {
    void onSuccess();
}
