/*
 * Wraps two standard dialogs. One is a date picker that takes its date as day, month, year. The
 * other is an OK/Cancel alert that reports the chosen button through DialogCallback.
 */
package com.talvanix.ykit.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;

public class DialogUtil {

    /**
     * The arguments are reordered into DatePickerDialog's year, month, day order. month is
     * zero-based, so 0 means January.
     */
    public static void showDatePicker(Context context, DatePickerDialog.OnDateSetListener dateSetListener, int day, int month, int year) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                dateSetListener, year, month, day);
        datePickerDialog.show();
    }

    public static void showAlertDialog(Activity activity, String message, DialogCallback callback) {
        // Both listeners call into callback, so a null callback throws only when a button is
        // pressed.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onPositiveClick())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onNegativeClick())
                .show();
    }

    /**
     * Receives the alert's button choice: onPositiveClick for OK, onNegativeClick for Cancel.
     */
    public interface DialogCallback {
        void onPositiveClick();

        void onNegativeClick();
    }
}
