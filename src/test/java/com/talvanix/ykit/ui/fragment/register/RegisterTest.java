/*
 * Covers registration from the login screen. openRegister starts the app, waits for the login
 * fragment, clicks iv_register and waits for the register fragment; each test then fills the form
 * through type and submits through click. The first test checks that one plain registration
 * reaches the server, the session, the local Account table and the game web view. The second turns
 * on enableAllContent so the additional fields show, then walks through a password mismatch, a
 * birthday from the date picker, the missing terms tick, a taken name and a final success.
 */
package com.talvanix.ykit.ui.fragment.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.talvanix.thienhangutuyet.AppTest;
import com.talvanix.thienhangutuyet.MainActivity;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.model.Account;
import com.talvanix.ykit.ui.activity.login.LoginActivity_;
import com.talvanix.ykit.ui.fragment.login.LoginFragment_;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

public class RegisterTest extends AppTest {

    /**
     * Kept from startApp so the first test can read the URL its webView last loaded.
     */
    private MainActivity main;
    private LoginActivity_ login;


    private void openRegister() {
        main = startApp();
        login = next(LoginActivity_.class);
        waitFor(() -> login.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof LoginFragment_);
        click(R.id.iv_register);
        waitFor(() -> login.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof RegisterFragment_);
    }

    /** ButterKnife drops a click until the main looper has run since the last one. */
    private void click(int id) {
        login.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    @Test
    public void registerCreatesAccountLogsInAndPlays() {
        openRegister();
        type(R.id.edt_username, "player01");
        type(R.id.edt_password, "secret1");
        type(R.id.edt_password_confirmation, "secret1");
        click(R.id.tv_register);
        // The login activity finishing is the sign that registration succeeded and the flow moved
        // on.
        waitFor(login::isFinishing);

        // Id 1 because no account was seeded before this registration.
        assertEquals("secret1", server.accounts().get(1).password);
        assertEquals("player01", YKit.instance().getSession().getAccountDto().getUsername());
        assertEquals("player01", SQLite.select().from(Account.class).where().queryList().get(0).getUsername());
        // The game page may load later, so this waits. String.valueOf turns a URL not yet loaded
        // into the text null instead of throwing.
        waitFor(() -> String.valueOf(shadowOf(main.webView).getLastLoadedUrl()).contains("/ngutuyet/"));
    }

    /** Additional info on: matching passwords, the terms ticked (their page opens), a taken name gets the server's word. */
    @Test
    public void additionalInfoNeedsTermsAndMatchingPasswords() {
        // Set before the app starts and fetches its config; it is what makes layout_additional
        // visible, as the next assertion checks.
        server.config().addProperty("enableAllContent", true);
        BackendServer.Account taken = new BackendServer.Account();
        taken.username = "player01";
        // A seeded account already named player01, so the first complete submit meets the
        // taken-name refusal and the new account later gets id 2.
        server.accounts().put(1, taken);
        openRegister();
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_additional).getVisibility());
        type(R.id.edt_username, "player01");
        type(R.id.edt_password, "secret1");
        type(R.id.edt_password_confirmation, "secret2");
        click(R.id.tv_register);
        // The mismatch is refused at once with a string resource, before the terms are looked at.
        assertTrue(dialogShown(login.getString(R.string.general_notify_password_not_matching)));

        type(R.id.edt_password_confirmation, "secret1");
        type(R.id.edt_email, "p2@mail.example");
        click(R.id.edt_birthday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 4 is May; the server later stores this date as
        // 20/05/1995.
        picker.updateDate(1995, 4, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(R.id.tv_register);
        assertTrue(dialogShown(login.getString(R.string.register_notify_require_agree_term)));
        // Refused for the unticked terms, so nothing was added beyond the seeded account.
        assertEquals(1, server.accounts().size());
        click(R.id.tv_terms_of_use);
        // The terms link opens an outside activity whose data is the terms URL.
        assertEquals("https://publisher.example/terms", shadowOf(login).getNextStartedActivity().getDataString());

        ((CheckBox) login.findViewById(R.id.cb_term)).setChecked(true);
        click(R.id.tv_register);
        // The taken-name refusal arrives as a toast rather than a dialog, so the test polls the
        // latest toast text.
        waitFor(() -> "Tên tài khoản không hợp lệ hoặc đã có người dùng".equals(ShadowToast.getTextOfLatestToast()));

        type(R.id.edt_username, "player02");
        click(R.id.tv_register);
        waitFor(login::isFinishing);
        // Id 2 follows the seeded account; the birthday and email come from the additional fields.
        assertEquals("20/05/1995", server.accounts().get(2).birthday);
        assertEquals("p2@mail.example", server.accounts().get(2).email);
    }
}
