/*
 * Exercises the account centre (AccountActivity_) and its fragments through the UI against the
 * backend server. It covers the tab opened for each action, email and phone activation, profile
 * and password updates with their validation dialogs, password setup for device accounts, the
 * language choice, and sharing a screenshot. Accounts are registered over HTTP at the server's
 * register endpoint, then logged in on the login screen, and read back as server account 1.
 * Helpers wait for the fragment in fragment_container, collect the texts of every dialog shown,
 * and follow the activity recreated by a language change through top().
 */
package com.talvanix.ykit.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.firebase.ui.auth.AuthUI;
import com.talvanix.thienhangutuyet.AppTest;
import com.talvanix.thienhangutuyet.MainActivity;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.ui.activity.login.LoginActivity_;
import com.talvanix.ykit.ui.dialog.OldPasswordDialog;
import com.talvanix.ykit.ui.fragment.info.AccountInfoFragment_;
import com.talvanix.ykit.ui.fragment.inapp.InAppFragment_;
import com.talvanix.ykit.ui.fragment.login.LoginFragment_;
import com.talvanix.ykit.ui.fragment.notification.NotificationFragment_;
import com.talvanix.ykit.ui.fragment.password.update.AccountPasswordUpdateFragment_;
import com.talvanix.ykit.ui.fragment.update.AccountUpdateFragment_;
import com.talvanix.ykit.util.CommonUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

/** The account centre and its account tab's screens, logged in through the login screen. */
public class AccountCentreTest extends AppTest {
    /**
     * Set by login or startApp; used to open the centre and to read the game's web view.
     */
    MainActivity main;

    void login(String name, String password) throws Exception {
        // An empty form registers only the name and the password.
        login(name, password, "");
    }

    /** Registers name/password (and the form's other fields) through the server's API, then logs in on the login screen. */
    void login(String name, String password, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/v1/user/register").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            // The body is form-encoded, with the password sent as the fixed prefix followed by the
            // Base64 of its bytes. The form is appended as is, so it must start with "&", for
            // example "&mail=...&phone=...".
            out.write(("loginName=" + name + "&password=XXXXX" + Base64.getEncoder().encodeToString(password.getBytes()) + form).getBytes());
        }
        // Reading the response completes the request before the app is started.
        c.getInputStream().close();
        main = startApp();
        LoginActivity_ login = next(LoginActivity_.class);
        shown(login, LoginFragment_.class);
        type(login, R.id.edt_username, name);
        type(login, R.id.edt_password, password);
        click(login.findViewById(R.id.tv_login_account));
        // Login is done when the session is logged in and the login screen is finishing.
        waitFor(() -> YKit.instance().getSession().isLoggedIn() && login.isFinishing());
    }

    AccountActivity_ open(Runnable opener) {
        opener.run();
        AccountActivity_ centre = next(AccountActivity_.class);
        // The centre counts as ready once the coin text is filled and some tab is checked.
        waitFor(() -> centre.tvCoin.length() > 0 && centre.accountTabGroup.getCheckedRadioButtonId() != View.NO_ID);
        return centre;
    }

    <T extends Fragment> T shown(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        waitFor(() -> type.isInstance(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container)));
        return type.cast(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    void click(View v) {
        v.performClick();
        waitFor(() -> true);
    }

    /** The activity started last (after a recreate, the new instance). */
    Activity top() {
        // started holds the activity controllers in start order, so its last entry is the newest
        // activity.
        return started.get(started.size() - 1).get();
    }

    /** The texts of the dialogs shown so far. */
    List<String> dialog() {
        List<String> out = new ArrayList<>();
        // Every dialog shown so far is included, not just the visible one, so a message stays
        // findable after its dialog closes.
        ShadowDialog.getShownDialogs().forEach(d -> out.addAll(texts(d.getWindow().getDecorView())));
        return out;
    }

    @Test
    public void opensEachActionOnItsTabWithTheServersAccount() throws Exception {
        login("player1", "secret1");
        // The coin is changed on the server after login, and the centre shows 50000 once it loads
        // the account.
        server.accounts().get(1).coin = 50000;
        AccountActivity_ centre = open(() -> YKit.instance().openAccount());
        assertEquals("ACTION_OPEN_ACCOUNT", centre.action);
        assertTrue(centre.rdAccount.isChecked());
        shown(centre, AccountInfoFragment_.class);
        // The first three texts of the window are the id line, the username and the coin.
        assertEquals(List.of("ID: 1", "player1", "50000"), texts(centre.getWindow().getDecorView()).subList(0, 3));
        assertEquals(View.GONE, centre.rdExchange.getVisibility());
        assertEquals(View.VISIBLE, centre.rdSupport.getVisibility());
        // Glide keeps its request target in a view tag; the target's model is the avatar address
        // the server returned.
        assertEquals("https://cdn.publisher.example/avatar.png", ReflectionHelpers.getField(centre.ivAvatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag), "model"));
        click(centre.findViewById(R.id.btn_exit));
        assertTrue(centre.isFinishing());

        centre = open(() -> YKit.instance().openInApp());
        assertTrue(centre.rdInApp.isChecked());
        shown(centre, InAppFragment_.class);
        // While logged in, the launcher intent opens the centre on the notification tab.
        centre = open(() -> main.startActivity(CommonUtil.getLauncherIntent(main)));
        assertTrue(centre.rdNotification.isChecked());
        shown(centre, NotificationFragment_.class);
        for (String action : new String[]{"ACTION_OPEN_SUPPORT", "ACTION_OPEN_EXCHANGE"}) {
            centre = open(() -> AccountActivity_.intent(main).withAction(action).start());
            assertEquals(action.endsWith("SUPPORT"), centre.rdSupport.isChecked());
            // The exchange tab is hidden, so the exchange action lands on the account tab.
            assertEquals(action.endsWith("EXCHANGE"), centre.rdAccount.isChecked());
        }
    }

    @Test
    public void loggedOutActionsOpenLogin() {
        main = startApp();
        next(LoginActivity_.class);
        YKit.instance().openAccount();
        next(LoginActivity_.class);
        YKit.instance().openInApp();
        next(LoginActivity_.class);
        // While logged out, the launcher intent points at the login screen instead.
        assertEquals(LoginActivity_.class.getName(), CommonUtil.getLauncherIntent(main).getComponent().getClassName());
    }

    @Test
    public void infoShowsAccountAndActivatesEmailAndPhone() throws Exception {
        login("player2", "secret2", "&mail=p2@mail.vn&phone=0912345678");
        BackendServer.Account account = server.accounts().get(1);
        AccountActivity_ centre = open(() -> YKit.instance().openAccount());
        AccountInfoFragment_ info = shown(centre, AccountInfoFragment_.class);
        // The unactivated email and phone each show an activate label, followed by the notice that
        // the profile is not active.
        assertEquals(List.of("1", "p2@mail.vn", "Kích hoạt", "0912345678", "Kích hoạt", centre.getString(R.string.account_info_notify_update_profile_not_active)),
                texts(info.getView()).subList(0, 6));
        click(info.btnActiveEmail);
        waitFor(() -> dialog().contains("Đã kích hoạt email"));
        assertTrue(account.activeEmail);
        click(info.btnActivePhone);
        Intent signIn = shadowOf(centre).getNextStartedActivityForResult().intent;
        // The phone is handed over without its leading 0: 0912345678 becomes 912345678.
        assertEquals("912345678", signIn.getStringExtra("phone_number"));
        shadowOf(centre).receiveResult(signIn, Activity.RESULT_OK, AuthUI.signInResult("uid2", "+84912345678"));
        waitFor(() -> dialog().contains("Đã kích hoạt số điện thoại"));
        assertTrue(account.activePhone);
    }

    /** From the account tab, btn_update, the fields, the old password, the confirm dialog. */
    void update(AccountActivity_ centre, String oldPassword, String... fields) {
        click(shown(centre, AccountInfoFragment_.class).btnUpdate);
        shown(centre, AccountUpdateFragment_.class);
        // Fields are typed in this order, so fewer arguments leave the later fields as they were.
        int[] ids = {R.id.edt_username, R.id.edt_email, R.id.edt_phone, R.id.edt_address, R.id.edt_full_name};
        for (int i = 0; i < fields.length; i++) {
            type(centre, ids[i], fields[i]);
        }
        click(centre.findViewById(R.id.btn_update));
        // reduce keeps the last match, so the newest old-password dialog is used.
        Dialog old = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof OldPasswordDialog).reduce((x, y) -> y).get();
        ((EditText) old.findViewById(R.id.edt_old_password)).setText(oldPassword);
        click(old.findViewById(R.id.btn_confirm));
        // A confirm dialog appears only in some cases; when one is showing, it is accepted.
        if (ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()) {
            click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }

    @Test
    public void updateInfoStoresFieldsAndGoesBack() throws Exception {
        login("player3", "secret3");
        AccountActivity_ centre = open(() -> YKit.instance().openAccount());
        update(centre, "secret3", "player3", "p3@mail.vn", "0987654321", "Ha Noi", "Nguyen Van A");
        BackendServer.Account account = server.accounts().get(1);
        // The update is asynchronous, so the test waits on the session's email before checking the
        // server.
        waitFor(() -> "p3@mail.vn".equals(YKit.instance().getSession().getAccountDto().getEmail()));
        assertEquals(List.of("p3@mail.vn", "0987654321", "Ha Noi", "Nguyen Van A"), List.of(account.email, account.phone, account.address, account.fullName));
        shown(centre, AccountInfoFragment_.class);
        assertTrue(texts(centre.getWindow().getDecorView()).contains("p3@mail.vn"));
    }

    @Test
    public void updateInfoRefusesWrongOldPasswordBadEmailOrPhoneAndSecondNameChange() throws Exception {
        login("player4", "secret4");
        AccountActivity_ centre = open(() -> YKit.instance().openAccount());
        BackendServer.Account account = server.accounts().get(1);
        update(centre, "wrong", "player4", "p4@mail.vn");
        waitFor(() -> dialog().contains("Mật khẩu cũ không đúng"));
        // A wrong old password leaves the server's email empty.
        assertEquals("", account.email);
        // Back returns to the info tab, where the next update starts.
        centre.onBackPressed();
        update(centre, "secret4", "player4", "bad-email");
        // Bad email and bad phone are refused with local messages, without reaching the server.
        assertTrue(dialog().contains(centre.getString(R.string.general_email_incorrect)));
        centre.onBackPressed();
        update(centre, "secret4", "player4", "", "12ab");
        assertTrue(dialog().contains(centre.getString(R.string.general_phone_incorrect)));
        centre.onBackPressed();
        // Email and phone are typed empty here, while address and full name are changed along with
        // the one allowed rename.
        update(centre, "secret4", "renamed4", "", "", "Hue", "Tran Thi B");
        waitFor(() -> "renamed4".equals(YKit.instance().getSession().getAccountDto().getUsername()));
        assertEquals(Arrays.asList("Hue", "Tran Thi B"), Arrays.asList(account.address, account.fullName));
        update(centre, "secret4", "again4");
        // A second rename is refused, and the server keeps "renamed4".
        waitFor(() -> dialog().contains("Tên tài khoản chỉ được đổi một lần"));
        assertEquals("renamed4", account.username);
    }

    @Test
    public void changePasswordNeedsTheOldOne() throws Exception {
        login("player5", "secret5");
        AccountActivity_ centre = open(() -> YKit.instance().openAccount());
        BackendServer.Account account = server.accounts().get(1);
        click(centre.rdHeaderRight);
        shown(centre, AccountPasswordUpdateFragment_.class);
        type(centre, R.id.old_password, "secret5");
        click(centre.findViewById(R.id.btn_update));
        // An old password alone gives the empty-password message.
        assertTrue(dialog().contains(centre.getString(R.string.general_notify_password_empty)));
        // A wrong old password is tried first, then the right one, each waiting for its own
        // message.
        for (String old : new String[]{"wrong", "secret5"}) {
            shown(centre, AccountPasswordUpdateFragment_.class);
            type(centre, R.id.old_password, old);
            type(centre, R.id.edt_password, "newpass5");
            type(centre, R.id.edt_password_confirmation, "newpass5");
            click(centre.findViewById(R.id.btn_update));
            waitFor(() -> dialog().contains(old.equals("wrong") ? "Mật khẩu cũ không đúng" : "Đổi mật khẩu tài khoản player5 thành công"));
        }
        assertEquals("newpass5", account.password);
        shown(centre, AccountInfoFragment_.class);
    }

    @Test
    public void deviceAccountSetsAPasswordBeforeUpdating() {
        main = startApp();
        LoginActivity_ login = next(LoginActivity_.class);
        // A quick login gives a device account that has no password yet.
        click(shown(login, LoginFragment_.class).getView().findViewById(R.id.iv_login_quick));
        waitFor(() -> YKit.instance().getSession().isLoggedIn());
        AccountActivity_ centre = open(() -> YKit.instance().openAccount());
        click(shown(centre, AccountInfoFragment_.class).btnUpdate);
        // Updating such an account first shows a reminder, opens the password fragment, and hides
        // the old-password field.
        assertTrue(dialog().contains(centre.getString(R.string.dialog_remind_update_password)));
        shown(centre, AccountPasswordUpdateFragment_.class);
        assertEquals(View.INVISIBLE, centre.findViewById(R.id.old_password_container).getVisibility());
        type(centre, R.id.edt_password, "first1");
        type(centre, R.id.edt_password_confirmation, "first1");
        click(centre.findViewById(R.id.btn_update));
        waitFor(() -> "first1".equals(server.accounts().get(1).password));
    }

    /** The language row of the login screen (a fragment), then of the centre. */
    @Test
    public void languageIsStoredSentAppliedAndUsedByTheNextGameLoad() {
        main = startApp();
        LoginActivity_ login = next(LoginActivity_.class);
        click(shown(login, LoginFragment_.class).layoutLanguage);
        // Item 1 is English; choosing it recreates the login activity, which is why the test waits
        // for top() to change.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(() -> top() != login);
        assertEquals(1, YKit.instance().getSession().getLanguageIndex());
        assertEquals("en", Locale.getDefault().getLanguage());
        click(shown((LoginActivity_) top(), LoginFragment_.class).getView().findViewById(R.id.iv_login_quick));
        // The quick login after the switch loads the "sea" area and stores "en" on the server
        // account.
        waitFor(() -> shadowOf(main.webView).getLastLoadedUrl().contains("area=sea"));
        assertEquals("en", server.accounts().get(1).language);

        choose(open(() -> YKit.instance().openAccount()), 0, "Tiếng Việt");
        waitFor(() -> "vi".equals(server.accounts().get(1).language));
        assertEquals(0, YKit.instance().getSession().getLanguageIndex());
        assertEquals("vi", Locale.getDefault().getLanguage());
        // The next game load follows the newly chosen Vietnamese, giving area=vn.
        main.loadGame();
        waitFor(() -> shadowOf(main.webView).getLastLoadedUrl().contains("area=vn"));
    }

    /** Choosing English in the centre, then Tiếng Việt: the tabs and the logout button follow. */
    @Test
    public void theLanguageChoiceTranslatesTheCentresTabsAndButtons() throws Exception {
        login("player9", "secret9");
        AccountActivity_ centre = open(() -> YKit.instance().openAccount());
        assertEquals(List.of("Tài khoản", "Nạp", "Đăng xuất"), labels(centre));
        centre = choose(centre, 1, "English");
        assertEquals(List.of("Account", "Top up", "Log out"), labels(centre));
        centre = choose(centre, 0, "Tiếng Việt");
        assertEquals(List.of("Tài khoản", "Nạp", "Đăng xuất"), labels(centre));
    }

    AccountActivity_ choose(AccountActivity_ centre, int item, String name) {
        click(centre.layoutLanguage);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // The centre is recreated by the choice, so the test waits for a new top activity whose
        // language label reads the chosen name, and returns that instance.
        waitFor(() -> top() != centre && name.contentEquals(((AccountActivity) top()).tvLanguage.getText()));
        return (AccountActivity_) top();
    }

    List<String> labels(AccountActivity_ centre) {
        View info = shown(centre, AccountInfoFragment_.class).getView();
        return List.of(((TextView) centre.findViewById(R.id.rd_account)).getText().toString(),
                ((TextView) centre.findViewById(R.id.rd_in_app)).getText().toString(),
                ((TextView) info.findViewById(R.id.btn_logout)).getText().toString());
    }

    @Test
    public void shareHandsTheScreenshotToTheShareDialog() throws Exception {
        login("player7", "secret7");
        AccountActivity_ centre = open(() -> YKit.instance().openAccount());
        SharePhotoContent before = ShareDialog.getLastShown();
        click(centre.ivShare);
        // With no screenshot file present, sharing shows nothing new.
        assertEquals(before, ShareDialog.getLastShown());
        // A 4×3 PNG written as screenshot.png in the Facebook SDK cache directory is the image the
        // next share hands to the dialog.
        try (FileOutputStream out = new FileOutputStream(new File(FacebookSdk.getCacheDir(), "screenshot.png"))) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(centre.ivShare);
        assertEquals(4, ShareDialog.getLastShown().getPhotos().get(0).getBitmap().getWidth());
    }
}
