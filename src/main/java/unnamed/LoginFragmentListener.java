package unnamed;

/**
 * Hears the password form: a password to log in with, or an email to send a password reset to.
 */
public interface LoginFragmentListener {
    void onPasswordSubmitted(String password);
    void onPlatformLogin(String email);
}
