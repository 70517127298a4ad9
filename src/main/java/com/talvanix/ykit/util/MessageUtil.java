/*
 * Shows toasts and a single shared loading dialog, masks emails and phone numbers for display, and
 * checks them against Android's patterns. Both mask methods skip masking when the SPUtils flag
 * "SHARED_PREFERENCES_SHOW_INFO" equals 1.
 */
package com.talvanix.ykit.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.crashlytics.android.Crashlytics;
import com.talvanix.ykit.R;

public class MessageUtil {
    /**
     * The one loading dialog shared by showLoading and dismissLoading. It is replaced only when no
     * dialog is showing.
     */
    public static ProgressDialog progressDialog;

    public static void showToast(Context context, String content) {
        // Null or empty content shows nothing.
        if (!TextUtils.isEmpty(content)) {
            Toast.makeText(context, content, Toast.LENGTH_LONG).show();
        }
    }

    public static void showCustomToast(Context context, String message) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.view_toast, null);

        TextView textView = layout.findViewById(R.id.tv_content);
        textView.setText(message);

        // The toast uses the application context, and only the layout inflation uses the given
        // context.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    public static void showLoading(Context context) {

        // A second showLoading while one is visible does nothing, so a single dismissLoading
        // closes it. A null context shows nothing.
        if (progressDialog == null || !progressDialog.isShowing()) {
            if (context != null)
                progressDialog = ProgressDialog.show(context, context.getString(R.string.general_notify_loading_title),
                        context.getString(R.string.general_notify_loading_message), true);
        }
    }

    public static void dismissLoading() {
        // Errors from dismissing, for example when the dialog's window is already gone, are logged
        // instead of thrown.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    public static String maskEmail(String text) {
        if (SPUtils.getInstance().getInt("SHARED_PREFERENCES_SHOW_INFO", 0) == 1) {
            return text;
        }

        int posOfEmailAt = text.indexOf("@");
        if (posOfEmailAt <= 3) {
            return text;
        } else {
            return text.substring(0, 3) + "***" + text.substring(posOfEmailAt);
        }
    }

    /**
     * Empty or null input is invalid without running the pattern.
     */
    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidPhoneNumber(String phone, Context context) {
        return !TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches();
    }

    public static String maskPhoneNumber(String text) {
        if (SPUtils.getInstance().getInt("SHARED_PREFERENCES_SHOW_INFO", 0) == 1) {
            return text;
        }

        int length = text.length();
        if (length > 6) {
            // Keeps the first and last three characters. For example, "0912345678" becomes
            // "091***678". Numbers of 6 characters or fewer come back unmasked.
            return text.substring(0, 3) + "***" + text.substring(length - 3);
        } else {
            return text;
        }
    }
}
