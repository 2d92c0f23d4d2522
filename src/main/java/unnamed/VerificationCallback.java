package unnamed;

/**
 * Told when the emailed code and the new password were accepted.
 */
public interface VerificationCallback extends ApiListener {
    void onVerified();
}
