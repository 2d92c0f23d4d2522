/*
 * Shows alert dialogs for an activity through one static slot, so at most one dialog made here is
 * on screen at a time. The full showDialog builds the dialog and adds only the buttons whose label
 * is non-null. The int overload resolves its two labels from string resources and forwards the
 * call without a neutral button.
 */
package com.lorlavan.socxo.utility;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class DialogFactory {
    /**
     * Holds the last dialog that was created. It stays referenced after it closes, until the next
     * call replaces it.
     */
    private static Dialog sDialog;

    /**
     * Package-private so that UiAlertUtility.showAlertDialog shows its dialogs through here too.
     */
    static void showDialog(AppCompatActivity appCompatActivity, String title, String message,
                                   String positiveButton, DialogInterface.OnClickListener yesClickListener,
                                   String negativeButton, DialogInterface.OnClickListener noClickListener,
                                   String neutralButton, DialogInterface.OnClickListener neutralClickListener,
                                   boolean cancelable) {
        // Nothing is shown for a finishing activity, and in that case the previous dialog is left
        // as it is.
        if (appCompatActivity.isFinishing()) {
            return;
        }
        // The previous dialog is dismissed first so that new dialogs don't stack on top of it.
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
            sDialog = null;
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(appCompatActivity);
        alertDialogBuilder.setTitle(title).setMessage(message).setCancelable(cancelable);

        // A null label leaves that button out, and its listener is then never attached.
        if (positiveButton != null) {
            alertDialogBuilder.setPositiveButton(positiveButton, yesClickListener);
        }

        if (negativeButton != null) {
            alertDialogBuilder.setNegativeButton(negativeButton, noClickListener);
        }

        if (neutralButton != null) {
            alertDialogBuilder.setNeutralButton(neutralButton, neutralClickListener);
        }

        sDialog = alertDialogBuilder.create();
        sDialog.show();
    }

    public static void showDialog(AppCompatActivity appCompatActivity, String title, String message,
                                  int positiveButton, DialogInterface.OnClickListener yesClickListener,
                                  int negativeButton, DialogInterface.OnClickListener noClickListener,
                                  boolean cancelable) {
        // Both ids must be valid string resources, because getString is called for each one.
        showDialog(appCompatActivity, title, message, appCompatActivity.getString(positiveButton),
                yesClickListener, appCompatActivity.getString(negativeButton), noClickListener, null, null, cancelable);
    }


}
