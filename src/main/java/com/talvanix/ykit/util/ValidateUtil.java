/*
 * Validates registration and password input, showing an alert for the first rule that fails.
 * validateRegistration checks the username, then calls validatePassword for the password and its
 * confirmation, then checks that they match. Each check runs only if the earlier ones passed.
 */
package com.talvanix.ykit.util;

import android.content.Context;
import android.text.TextUtils;

import com.talvanix.ykit.R;
import com.talvanix.ykit.ui.dialog.AlertDialog;

public class ValidateUtil {

    /**
     * Returns false with exactly one alert shown, or true with none. Because the checks
     * short-circuit, only the first failure is reported.
     */
    public static boolean validateRegistration(Context context, String username, String password, String confirmPassword, boolean isRegister) {

        boolean isValid = true;

        if (TextUtils.isEmpty(username)) {

            new AlertDialog(context, context.getString(R.string.general_validate_empty)).show();
            isValid = false;
        } else {
            boolean isUsernameValid = true;

            // A username must be 5 to 16 ASCII letters or digits. For example, "abcd" fails on
            // length and "user_1" fails on the underscore.
            if (username.length() < 5 || username.length() > 16) {
                isUsernameValid = false;
            } else {
                for (char c : username.toCharArray()) {
                    boolean isLetterOrDigit = c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z' || c >= '0' && c <= '9';

                    if (!isLetterOrDigit) {
                        isUsernameValid = false;
                        break;
                    }
                }
            }

            if (!isUsernameValid) {
                new AlertDialog(context, context.getString(R.string.general_notify_username_length)).show();
                isValid = false;
            }
        }

        // Password checks run only if the username passed. The confirmation is checked against the
        // same length rules before the two are compared.
        if (isValid && validatePassword(context, password, isRegister) && validatePassword(context, confirmPassword, isRegister)) {

            boolean match = true;

            if (!password.equals(confirmPassword)) {
                match = false;
                new AlertDialog(context, context.getString(R.string.general_notify_password_not_matching)).show();
            }

            isValid = match;
        } else {

            isValid = false;
        }

        return isValid;
    }

    /**
     * isRegister only chooses which empty-field message appears. The length rule, 5 to 16
     * characters inclusive, applies either way.
     */
    public static boolean validatePassword(Context context, String password, boolean isRegister) {
        if (TextUtils.isEmpty(password)) {
            if (isRegister) {
                new AlertDialog(context, context.getString(R.string.general_validate_empty)).show();
            } else {
                new AlertDialog(context, context.getString(R.string.general_notify_password_empty)).show();
            }
            return false;
        }

        if (password.length() < 5 || password.length() > 16) {
            new AlertDialog(context, context.getString(R.string.general_notify_password_length)).show();
            return false;
        }

        return true;
    }
}
