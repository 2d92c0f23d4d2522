package com.lorlavan.socxo.utility;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import unnamed.AlertDialogListener;
import unnamed.AppContextProvider;

public class UiAlertUtility {

    /**
     * Shows an alert through DialogFactory, so a null button label leaves that button out and a new
     * dialog replaces the one still showing. The context must be the screen's activity (a fragment
     * passes getContext()), as every screen is an AppCompatActivity.
     */
    public static void showAlertDialog(Context context, String title, String message,
                                       String positiveButton, String negativeButton, String neutralButton,
                                       boolean cancelable, AlertDialogListener listener) {
        DialogFactory.showDialog((AppCompatActivity) context, title, message,
                positiveButton, (dialog, which) -> listener.onPositiveButtonClicked(),
                negativeButton, (dialog, which) -> listener.onNegativeButtonClicked(),
                neutralButton, (dialog, which) -> listener.onNeutralButtonClicked(),
                cancelable);
    }

    public static void showSnackBar(String message, View view) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }

    public static void showToast(String message) {
        Toast.makeText(AppContextProvider.get(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Asks before leaving a screen: the positive button closes the activity, the negative one
     * stays.
     */
    public static void showAlert(Activity activity, String message, String positiveButton, String negativeButton) {
        DialogFactory.showDialog((AppCompatActivity) activity, null, message,
                positiveButton, (dialog, which) -> activity.finish(),
                negativeButton, (dialog, which) -> dialog.dismiss(),
                null, null, true);
    }

    public static void hideKeyboardFromActivity(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null)
            hideKeyBoard(activity, focus);
    }

    public static void hideKeyBoard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
