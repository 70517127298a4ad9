/*
 * Calls ValidateUtil directly on a bare Robolectric activity and reads each message from the
 * latest dialog's tv_message view. assertRefused clears the dialog record, expects
 * validateRegistration to refuse, and compares the shown text with the given string resource. The
 * cases pin these rules: an empty name, a four-letter name, a name with an underscore, a
 * four-character password and a mismatch each give their own message, while User01 with secret1
 * twice passes and shows no dialog.
 */
package com.talvanix.ykit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.talvanix.ykit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rules that login, register and the password screens check before a request goes out. */
@RunWith(RobolectricTestRunner.class)
public class ValidateUtilTest {
    /**
     * Built per test, since JUnit creates a new instance for each test method.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Null when no dialog was shown since the last reset, which is how a passing check is told
     * apart from a refusal.
     */
    private String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
    }

    private void assertRefused(String user, String pass, String confirm, int message) {
        ShadowDialog.reset();
        assertFalse(ValidateUtil.validateRegistration(activity, user, pass, confirm, true));
        assertEquals(activity.getString(message), shownMessage());
    }

    @Test
    public void registrationNeedsAlphanumericNameAndMatchingPasswordsOfFiveToSixteen() {
        assertRefused("", "secret1", "secret1", R.string.general_validate_empty);
        assertRefused("abcd", "secret1", "secret1", R.string.general_notify_username_length);
        // user_01 is long enough yet gets the length message, so a bad character is reported with
        // the same message as a bad length.
        assertRefused("user_01", "secret1", "secret1", R.string.general_notify_username_length);
        assertRefused("user01", "1234", "1234", R.string.general_notify_password_length);
        assertRefused("user01", "secret1", "secret2", R.string.general_notify_password_not_matching);

        ShadowDialog.reset();
        // The mixed-case name passes, so upper-case letters are accepted.
        assertTrue(ValidateUtil.validateRegistration(activity, "User01", "secret1", "secret1", true));
        assertNull(shownMessage());
    }

    @Test
    public void emptyPasswordMessageDependsOnTheScreen() {
        // With false as the last argument, an empty password gets general_notify_password_empty;
        // the 17-character password below is one over the sixteen named in the registration test.
        // No reset is needed between the two checks, because each refusal shows a newer dialog.
        assertFalse(ValidateUtil.validatePassword(activity, "", false));
        assertEquals(activity.getString(R.string.general_notify_password_empty), shownMessage());
        assertFalse(ValidateUtil.validatePassword(activity, "12345678901234567", false));
        assertEquals(activity.getString(R.string.general_notify_password_length), shownMessage());
    }
}
