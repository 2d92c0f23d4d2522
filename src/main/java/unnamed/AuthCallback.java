package unnamed;

/**
 * Outcome of the Twitter connect request (TwitterService.connectTwitter), as ConnectCallback
 * reports it: connected, already connected (with the message to show), or failed; a 401 ends the
 * session.
 */
public interface AuthCallback extends ApiListener {
    void onSuccess();

    void onAlreadyConnected(String message);
}
