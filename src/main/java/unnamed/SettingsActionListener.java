package unnamed;

import androidx.appcompat.app.AlertDialog;

/**
 * Actions of the change-password dialog from Utilities.changePassword, implemented by the activity
 * that opens it. The dialog has two forms: the forced update from the main screen (verification
 * code, or resend) and the change from Settings (current password, or forgot password). Each
 * activity implements only the pair of its own form, so every method has an empty default.
 */
public interface SettingsActionListener {
    default void onVerifyRequested(String code, String newPassword, AlertDialog dialog) {
    }

    default void onResendRequested(AlertDialog dialog) {
    }

    default void onChangePasswordRequested(String oldPassword, String newPassword, AlertDialog dialog) {
    }

    default void onRecaptchaReady(AlertDialog dialog) {
    }
}
