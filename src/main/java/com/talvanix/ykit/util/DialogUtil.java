package com.talvanix.ykit.util;

import android.app.DatePickerDialog;
import android.content.Context;

public class DialogUtil {

    /**
     * Arguments arrive as day, month, year, but the dialog takes year, month, day. Month is
     * zero-based.
     */
    public static void showDatePicker(Context context, DatePickerDialog.OnDateSetListener dateSetListener, int mDay, int mMonth, int mYear) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                context,
                dateSetListener, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
}
