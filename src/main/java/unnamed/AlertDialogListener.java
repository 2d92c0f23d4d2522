package unnamed;

/**
 * Button clicks of a dialog shown by UiAlertUtility.showAlertDialog.
 */
public interface AlertDialogListener {
    void onPositiveButtonClicked();

    void onNegativeButtonClicked();

    void onNeutralButtonClicked();
}
