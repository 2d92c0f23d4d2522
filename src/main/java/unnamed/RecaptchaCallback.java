package unnamed;

/**
 * Result of Utilities.verifyRecaptcha: the token to send with the request, or a message to show.
 */
public interface RecaptchaCallback {
    void onRecaptchaVerified(String token);

    void onRecaptchaError(String message);
}
