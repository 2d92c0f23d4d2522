package unnamed;

/**
 * Receives the message of a password reset request.
 */
public interface EmailChangeCallback extends ApiListener {
    void onSuccess(String message);
}
