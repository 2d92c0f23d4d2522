package com.lorlavan.socxo.utility;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AlertDialogListener;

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
}
