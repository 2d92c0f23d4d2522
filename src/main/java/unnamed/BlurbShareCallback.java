package unnamed;

/**
 * Hears that a scheduled direct-share post was shared now.
 */
public interface BlurbShareCallback extends ApiListener {
    void onSuccess();
}
