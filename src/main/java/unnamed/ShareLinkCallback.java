package unnamed;

/**
 * Receives the tracked link to share.
 */
public interface ShareLinkCallback extends ApiListener {
    void onShareLinkReady(String shortenUrl);
}
