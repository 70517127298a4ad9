/*
 * Drives the game shell end to end against the in-process backend server. Each test starts the
 * app, logs in on the login screen with a freshly added server account, and then checks three
 * things: the page last loaded into the main activity's web view, the JavaScript bridge the
 * activity registered under "devices", and the screens that bridge or the back press open. The
 * login helper needs the login screen to be the next started activity, and it returns only once
 * the web view has loaded the game from the remote host. Expected play URLs are built from the
 * access token the YKit session holds after login.
 */
package com.talvanix.thienhangutuyet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.talvanix.ykit.YKit;
import com.talvanix.ykit.ui.activity.account.AccountActivity_;
import com.talvanix.ykit.ui.activity.login.LoginActivity_;
import com.talvanix.ykit.ui.fragment.info.AccountInfoFragment_;
import com.talvanix.ykit.ui.fragment.inapp.InAppFragment_;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The game shell: password login and play, logout, the page's bridge, back press. */
public class GameShellTest extends AppTest {

    /** Logs in, on the login screen the app opens next, as a new server account speaking the given language. */
    private void login(MainActivity main, String language) {
        BackendServer.Account player = new BackendServer.Account();
        // The id is one more than the number of accounts already stored, so a test's first login
        // gets id 1 and username "player1", which the logout test later expects to find prefilled.
        player.id = server.accounts().size() + 1;
        player.username = "player" + player.id;
        player.password = "secret";
        player.language = language;
        // The account goes straight into the server's map, so no register request is needed before
        // this login.
        server.accounts().put(player.id, player);
        LoginActivity_ screen = next(LoginActivity_.class);
        // The fields are looked up only once the login layout is inflated; until then findViewById
        // returns null.
        waitFor(() -> screen.findViewById(R.id.tv_login_account) != null);
        ((EditText) screen.findViewById(R.id.edt_username)).setText(player.username);
        ((EditText) screen.findViewById(R.id.edt_password)).setText("secret");
        screen.findViewById(R.id.tv_login_account).performClick();
        // Login counts as done when the game page from the remote host is in the main web view,
        // and by then the login screen must be finishing.
        waitFor(() -> shadowOf(main.webView).getLastLoadedUrl().contains("cdn.studio.example"));
        assertTrue(screen.isFinishing());
    }

    private MainActivity.WebAppInterface bridge(MainActivity main) {
        // The bridge object is read back from the shadow web view, so tests can call its methods
        // the way the page's script would.
        return (MainActivity.WebAppInterface) shadowOf(main.webView).getJavascriptInterface("devices");
    }

    /** The login request and the play URL request reach the server; the token and URL it answers are read back. */
    @Test
    public void passwordLoginPlaysTheServersUrlRewrittenForTheLanguage() {
        MainActivity main = startApp();
        login(main, "vi");
        String token = YKit.instance().getSession().getAccountDto().getAccessToken();
        // Language "vi" gives the "vn" path segment and area=vn, and the token in the query is the
        // one the session holds.
        assertEquals("https://cdn.studio.example/ngutuyet/vn/game.html?&area=vn&token=" + token + "&Mobile=1",
                shadowOf(main.webView).getLastLoadedUrl());
    }

    /** A start with the session logged in shows its screen before the play URL is answered. */
    @Test
    public void startWhileLoggedInAsksForThePlayUrlOffTheUiThread() {
        login(startApp(), "vi");
        MainActivity again;
        // While the test holds the server's monitor, the second start can only show the bundled
        // asset page; the play URL replaces it once the block is released.
        synchronized (server) { // the server answers no request while the test holds it
            again = startApp();
            assertEquals("file:///android_asset/game.html", shadowOf(again.webView).getLastLoadedUrl());
        }
        waitFor(() -> shadowOf(again.webView).getLastLoadedUrl().contains("cdn.studio.example/ngutuyet/vn/game.html"));
    }

    @Test
    public void logoutFromTheAccountCentreEndsTheTokenAndReturnsToLogin() {
        MainActivity main = startApp();
        login(main, "en");
        String token = YKit.instance().getSession().getAccountDto().getAccessToken();
        // Language "en" maps to the "sea" path segment and area=sea, unlike "vi" in the first
        // test.
        assertEquals("https://cdn.studio.example/ngutuyet/sea/game.html?&area=sea&token=" + token + "&Mobile=1",
                shadowOf(main.webView).getLastLoadedUrl());

        // Called while logged in, the bridge's login callback opens the account centre on its info
        // tab, where the logout button lives.
        bridge(main).onLoginCallBack();
        AccountActivity_ account = next(AccountActivity_.class);
        waitFor(() -> account.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof AccountInfoFragment_);
        account.findViewById(R.id.btn_logout).performClick();
        waitFor(() -> shadowOf(main.webView).getLastLoadedUrl().equals("file:///android_asset/game.html"));
        assertFalse(YKit.instance().getSession().isLoggedIn());
        assertTrue(account.isFinishing());
        // Logout reloads the bundled page and clears the web view's cache, so the logged-out game
        // page is shown.
        assertTrue(shadowOf(main.webView).wasClearCacheCalled());
        // After logout, the server's token check for the old token must no longer answer status 1.
        assertNotEquals(1, YKit.instance().dataManager.getApi().checkToken(token, "", "").blockingFirst().getStatus());
        LoginActivity_ again = next(LoginActivity_.class);
        waitFor(() -> again.findViewById(R.id.edt_username) != null);
        // The next login screen keeps the last username, which is "player1" by the helper's id
        // rule.
        assertEquals("player1", ((EditText) again.findViewById(R.id.edt_username)).getText().toString());
    }

    @Test
    public void bridgeOpensLoginOrTheInAppTab() {
        MainActivity main = startApp();
        next(LoginActivity_.class);
        // While logged out, both the payment call and the login callback lead to the login screen.
        bridge(main).showPaymentSDK();
        next(LoginActivity_.class);
        bridge(main).onLoginCallBack();
        login(main, "vi");
        // Once logged in, the same payment call opens the account centre on the in-app fragment
        // instead.
        bridge(main).showPaymentSDK();
        AccountActivity_ account = next(AccountActivity_.class);
        waitFor(() -> account.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof InAppFragment_);
    }

    @Test
    public void backPressAsksAndNoKeepsTheGame() {
        MainActivity main = startApp();
        main.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Pressing the negative button only dismisses the dialog, and the main activity is not
        // finishing afterwards.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        assertFalse(main.isFinishing());
    }
}
