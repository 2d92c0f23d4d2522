package unnamed;

/**
 * Told when the accepted consents were recorded, so the dialogs can go.
 */
public interface PasswordExpiryCallback extends ApiListener {
    void onDismiss();
}
