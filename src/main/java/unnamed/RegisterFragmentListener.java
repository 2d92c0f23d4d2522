package unnamed;

/**
 * Hears the registration form: the name and password, the emailed code, or a request for a new code.
 */
public interface RegisterFragmentListener {
    void onRegisterSubmitted(String name, String password);
    void onOtpSubmitted(String otp);
    void onCaptchaSubmitted(String captcha);
}
