package unnamed;

/**
 * Hears the email that the first login step submits.
 */
public interface InitialLoginListener {
    void onEmailSubmitted(String email);
}
