/*
 * Drives the app under Robolectric through the login screen, the login-success path and the
 * account centre, and checks which server-configured alert dialog appears at each point. Every
 * test reads dialogs through shown(), which turns each dialog Robolectric recorded into its class
 * name followed by either the image address or the text of its message view, so assertions compare
 * plain strings. loginAds() serves the login-success test: it resets the activity's requested
 * orientation, runs a trigger, waits for the turn to landscape and then pins the ad to the 2 s
 * window after it. The field main must be set, by loginScreen() or quickLogin(), before loginAds()
 * reads it.
 */
package com.talvanix.ykit.ui.dialog;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvanix.thienhangutuyet.AppTest;
import com.talvanix.thienhangutuyet.MainActivity;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.ui.activity.account.AccountActivity_;
import com.talvanix.ykit.ui.activity.login.LoginActivity_;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The server's alerts by position, each shown as the dialog its type names. */
public class AlertsTest extends AppTest {
    /**
     * Assigned by loginScreen() or quickLogin(); loginAds() resets and reads its requested
     * orientation, so it must be set before that call.
     */
    private MainActivity main;

    /** Starts the app; the device login button of its login screen. */
    private View loginScreen() {
        main = startApp();
        LoginActivity_ login = next(LoginActivity_.class);
        // The quick-login view may not exist as soon as the activity does, so the test polls until
        // findViewById finds it instead of reading it once.
        waitFor(() -> login.findViewById(R.id.iv_login_quick) != null);
        return login.findViewById(R.id.iv_login_quick);
    }

    /** Each dialog shown so far: its type, then its image or its message. */
    private static List<String> shown() {
        List<String> out = new ArrayList<>();
        // Walks every dialog shown since the test began, dismissed ones included, so the list only
        // grows and callers can compare it by size.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View message = d.findViewById(R.id.tv_message);
            // Image dialogs contribute their image address; other dialogs contribute their message
            // text, or an empty string when they have no tv_message view, leaving just the class
            // name and a trailing space.
            out.add(d.getClass().getSimpleName() + " " + (d instanceof AlertImageDialog
                    ? ((AlertImageDialog) d).imageUrl : message == null ? "" : texts(message)));
        }
        return out;
    }

    /** The login-success ad: the timer's turn to landscape, then the dialog 2 s later; what it adds, if anything. */
    private List<String> loginAds(Runnable trigger) {
        // Sets the unspecified orientation so the wait below cannot succeed on a landscape state
        // left over from an earlier trigger.
        main.setRequestedOrientation(-1);
        trigger.run();
        waitFor(() -> {
            // Moves the clock 100 ms per poll, so the landscape turn is caught within one 100 ms
            // step of when it happens.
            advance(100);
            return main.getRequestedOrientation() == SCREEN_ORIENTATION_LANDSCAPE;
        });
        // Counts dialogs at the turn: the next 1900 ms must add none and the following 100 ms must
        // add the ad, which places it at the 2 s mark within one step.
        int before = shown().size();
        advance(1900);
        assertEquals(before, shown().size());
        advance(100);
        // Only the dialogs added after the turn are returned, so an empty list means the
        // configured alert showed nothing.
        return shown().subList(before, shown().size());
    }

    @Test
    public void loginScreenShowsTheLoginAlertForItsTime() {
        loginScreen();
        waitFor(() -> shown().contains("AlertTextLinkDialog [ Chào mừng! Sự kiện]"));
        Dialog alert = ShadowDialog.getLatestDialog();
        // Five seconds later the same dialog must already be closed, so the alert is removed once
        // its display time has passed.
        advance(5000);
        assertFalse(alert.isShowing());
    }

    @Test
    public void loginSuccessShowsItsAlertFourSecondsLater() {
        View quick = loginScreen();
        // Device login shows the seed's LOGIN_SUCCESS entry, which here is an image alert.
        assertEquals(asList("AlertImageDialog https://cdn.publisher.example/e/login.png"), loginAds(quick::performClick));

        JsonObject alerts = server.seed().getAsJsonObject("alerts");
        // Edits the fake server's seed in place: putting the INAPP_SUCCESS entry under
        // LOGIN_SUCCESS makes the next loadLoginAds call show that text-link alert, with no
        // restart needed.
        alerts.add("LOGIN_SUCCESS", alerts.get("INAPP_SUCCESS"));
        assertEquals(asList("AlertTextLinkDialog [ Cảm ơn bạn đã nạp!]"), loginAds(YKit.instance()::loadLoginAds));
        // A text alert whose data array is empty adds no dialog; the video type below adds none
        // either, even though it has data.
        alerts.add("LOGIN_SUCCESS", new JsonParser().parse("{\"type\": \"text\", \"data\": []}"));
        assertEquals(asList(), loginAds(YKit.instance()::loadLoginAds));
        alerts.add("LOGIN_SUCCESS", new JsonParser().parse("{\"type\": \"video\", \"data\": [{\"text\": \"x\"}]}"));
        assertEquals(asList(), loginAds(YKit.instance()::loadLoginAds));
    }

    @Test
    public void accountCentreShowsTheAccountPasswordAndInAppAlerts() {
        main = quickLogin();
        YKit.instance().openAccount();
        AccountActivity_ account = next(AccountActivity_.class);
        waitFor(() -> shown().contains("AlertConfirmDialog [Kích hoạt email để bảo vệ tài khoản]"));
        // Confirming the account centre's alert must start an ACTION_VIEW intent for the help
        // address.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://publisher.example/help/email", view.getDataString());

        // The right header tab holds the password form; both fields get the same value so the
        // update succeeds and its alert shows.
        account.rdHeaderRight.performClick();
        waitFor(() -> account.findViewById(R.id.edt_password) != null);
        ((EditText) account.findViewById(R.id.edt_password)).setText("matkhau123");
        ((EditText) account.findViewById(R.id.edt_password_confirmation)).setText("matkhau123");
        account.findViewById(R.id.btn_update).performClick();
        waitFor(() -> shown().contains("AlertTextLinkDialog [ Đã đổi mật khẩu.]"));

        account.rdInApp.performClick();
        // Switching to the in-app tab brings that tab's image alert.
        waitFor(() -> shown().contains("AlertImageDialog https://cdn.publisher.example/e/x2.png"));
    }
}
