/*
 * Checks the login screen's paths other than password login against the fake server: a stored
 * token, saved accounts, quick login, and Google and Facebook sign-in through test doubles. open()
 * can install Play services first, then starts the app and waits for the login fragment. played()
 * is the shared end check: it waits for the login activity to finish, then ties the session's
 * account to the stored token, to the game page loaded in the main activity's web view and to the
 * server account's social key. alert() and signIn() each wait for and consume the next dialog or
 * started sign-in, so a test can repeat an action.
 */
package com.talvanix.ykit.ui.fragment.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.talvanix.thienhangutuyet.AppTest;
import com.talvanix.thienhangutuyet.MainActivity;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.model.Account;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.ui.activity.account.AccountActivity_;
import com.talvanix.ykit.ui.activity.login.LoginActivity_;
import com.talvanix.ykit.ui.dialog.AlertDialog;
import com.talvanix.ykit.ui.dialog.CensorshipDialog;
import com.talvanix.ykit.util.AppUtil;
import com.talvanix.ykit.util.MessageUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

/** The login screen's jobs beside password login: auto-login, saved accounts, quick, Google and Facebook login. */
public class LoginScreenTest extends AppTest {
    /**
     * Preference key of the stored access token; played() expects it to equal the session's token.
     */
    static final String TOKEN = "SHARED_PREFERENCES_ACCESS_TOKEN";
    MainActivity main;
    LoginActivity_ login;

    void open(boolean playServices) {
        if (playServices) {
            PackageInfo gms = new PackageInfo();
            gms.packageName = "com.google.android.gms";
            // Play services count as present only when this package is registered; open(false)
            // leaves them absent.
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        }
        main = startApp();
        login = next(LoginActivity_.class);
        waitFor(() -> login.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LoginFragment);
    }

    /** The session holds the server's account of this login key, and the game is loaded with its token. */
    void played(String key) {
        waitFor(() -> login.isFinishing());
        AccountDto account = YKit.instance().getSession().getAccountDto();
        assertEquals(account.getAccessToken(), SPUtils.getInstance().getString(TOKEN));
        // Waits until the last loaded URL no longer ends in /game.html, so the check below reads
        // the load that carries the area and the token.
        waitFor(() -> !String.valueOf(shadowOf(main.webView).getLastLoadedUrl()).endsWith("/game.html"));
        String url = shadowOf(main.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("game.html?&area=") && url.contains(account.getAccessToken()));
        // The server account found by the session's id must have the social key "type:id", e.g.
        // 3:old for a device login with device info old.
        assertEquals(key, server.accounts().get(account.getId()).social);
    }

    /** The message of the code's alert now showing, which is closed. */
    String alert() {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && d.isShowing()));
        // Takes the first alert still showing and dismisses it, so the next alert() call waits for
        // a new one.
        AlertDialog d = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(x -> x instanceof AlertDialog && x.isShowing()).findFirst().get();
        d.dismiss();
        return d.message;
    }

    /** The next activity started for a result (the login screen's own starts have none). */
    IntentForResult signIn() {
        IntentForResult[] r = {null};
        // Assigns each started-for-result entry into r[0] inside the lambda and keeps polling
        // until one has a request code other than -1.
        waitFor(() -> (r[0] = shadowOf(login).getNextStartedActivityForResult()) != null && r[0].requestCode != -1);
        return r[0];
    }

    String msg(String key) {
        return server.seed().getAsJsonObject("msg").getAsJsonArray(key).get(0).getAsString();
    }

    @Test
    public void autoLoginWithSavedToken() throws Exception {
        // Creates a device account directly on the server; \A makes the scanner read the whole
        // reply as one token, and the regex keeps only the accessToken value.
        String json = new Scanner(new URL("http://127.0.0.1:" + server.port() + "/v1/user/login?loginType=3&deviceInfo=old").openStream()).useDelimiter("\\A").next();
        String token = json.replaceAll(".*\"accessToken\":\"(\\w+)\".*", "$1");
        SPUtils.getInstance().put(TOKEN, token);
        open(false);
        played("3:old");
        assertEquals(token, YKit.instance().getSession().getAccountDto().getAccessToken());
    }

    @Test
    public void unknownSavedTokenAlertsDropsTokenAndStays() {
        SPUtils.getInstance().put(TOKEN, "unknown");
        open(false);
        // An unknown token gives the token message, removes the key entirely, and leaves the login
        // screen open at full alpha with no session.
        assertEquals(msg("token"), alert());
        assertFalse(SPUtils.getInstance().contains(TOKEN));
        assertFalse(login.isFinishing());
        assertEquals(1f, login.getWindow().getDecorView().getAlpha(), 0f);
        assertFalse(YKit.instance().getSession().isLoggedIn());
    }

    @Test
    public void savedAccountsPickerListsFiveNewestAndFills() {
        // Saves six accounts with login times 1 to 6; the newest, user6, must prefill the name
        // field.
        for (int i = 1; i <= 6; i++) {
            Account account = new Account("user" + i, "pass" + i);
            account.setLastLoginTime(i);
            account.save();
        }
        open(false);
        EditText name = login.findViewById(R.id.edt_username), password = login.findViewById(R.id.edt_password);
        assertEquals("user6", name.getText().toString());
        login.findViewById(R.id.iv_arrow).performClick();
        ShadowAlertDialog picker = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The picker lists only the five newest, newest first, so index 2 is user4, whose name and
        // password then fill the fields.
        assertEquals(Arrays.asList("user6", "user5", "user4", "user3", "user2"), Arrays.asList(picker.getItems()));
        picker.clickOnItem(2);
        assertEquals("user4", name.getText().toString());
        assertEquals("pass4", password.getText().toString());
    }

    @Test
    public void quickLoginThenCensorshipInAccountCentre() {
        // appStatus 1 in the config makes the account centre show the censorship dialog after
        // quick login.
        server.config().addProperty("appStatus", 1);
        open(false);
        login.findViewById(R.id.iv_login_quick).performClick();
        played("3:" + AppUtil.deviceInfo);
        // One second after login the account centre has opened by itself.
        advance(1000);
        next(AccountActivity_.class);
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CensorshipDialog && d.isShowing()));
    }

    @Test
    public void googleLoginAfterCancelledSignIn() {
        open(true);
        // The null id cancels the first sign-in: after idling the main looper no server account
        // exists and the screen stays; the second pass returns g-1 and completes the login.
        for (String id : new String[] {null, "g-1"}) {
            login.findViewById(R.id.iv_login_google).performClick();
            IntentForResult sent = signIn();
            shadowOf(login).receiveResult(sent.intent, id == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                    GoogleSignInApi.signInResult(id, "Gina", "g@mail.example"));
            if (id == null) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                assertTrue(server.accounts().isEmpty());
                assertFalse(login.isFinishing());
            }
        }
        played("5:g-1");
        assertEquals("g@mail.example", server.accounts().get(1).email);
    }

    @Test
    public void googleLoginOffOrWithoutPlayServicesAlerts() {
        open(false);
        login.findViewById(R.id.iv_login_google).performClick();
        // Without Play services Google login alerts the failure string; with LOGIN_GOOGLE off in
        // the seed's functions the server's off message shows instead.
        assertEquals(login.getString(R.string.login_notify_login_google_fail), alert());
        server.seed().getAsJsonObject("functions").addProperty("LOGIN_GOOGLE", false);
        login.findViewById(R.id.iv_login_google).performClick();
        assertEquals(msg("off"), alert());
        advance(1000);
        // Drains every start-for-result; each must have request code -1, so no sign-in was
        // started.
        for (IntentForResult r; (r = shadowOf(login).getNextStartedActivityForResult()) != null; ) {
            assertEquals(-1, r.requestCode);
        }
    }

    @Test
    public void facebookLoginAfterCancelledLogin() {
        open(false);
        // A null test account makes the Facebook login fail; the test waits until the progress
        // dialog exists and has closed, and the screen must stay open.
        LoginButton.setTestAccount(null, null, null);
        login.findViewById(R.id.iv_login_facebook).performClick();
        waitFor(() -> MessageUtil.progressDialog != null && !MessageUtil.progressDialog.isShowing());
        assertFalse(login.isFinishing());
        LoginButton.setTestAccount("f-1", "Fay", "f@mail.example");
        login.findViewById(R.id.iv_login_facebook).performClick();
        // The social key is 4 followed by token-f-1, so it is built from the token rather than the
        // bare id f-1.
        played("4:token-f-1");
        // Only one account exists, so the failed attempt created none.
        assertEquals(1, server.accounts().size());
        assertEquals("Fay", server.accounts().get(1).fullName);
    }
}
