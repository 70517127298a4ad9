/*
 * Drives the forgot-password flow from the login screen against the test server. The setup seeds
 * one account with a password, email and phone, then opens the forgot screen. The email path
 * checks a local refusal, an unknown address that the server refuses, and a known address that is
 * recorded in forgotRequests. The phone path starts a sign-in activity for result, feeds it a
 * cancelled result and then a successful one, resets the password on the reset screen, and proves
 * that only the new password logs in. Every step goes through click, which idles the main looper
 * after each press, and type, which only sets text.
 */
package com.talvanix.ykit.ui.fragment.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.talvanix.thienhangutuyet.AppTest;
import com.talvanix.ykit.R;
import com.talvanix.ykit.ui.activity.login.LoginActivity_;
import com.talvanix.ykit.ui.fragment.login.LoginFragment_;
import com.talvanix.ykit.ui.fragment.password.forgot.ForgotPasswordFragment_;
import com.talvanix.ykit.ui.fragment.password.reset.ResetPasswordFragment_;

import org.junit.Before;
import org.junit.Test;

import backend.BackendServer;

public class PasswordTest extends AppTest {

    /**
     * Set in the setup and used by screen, click and type, so every step acts on the one login
     * activity.
     */
    private LoginActivity_ login;
    /**
     * The server's map holds this same object, so the assertions on account.password see the
     * changes the server makes.
     */
    private final BackendServer.Account account = new BackendServer.Account();

    /** An account with a password, email and phone. */
    @Before
    public void openForgotPassword() {
        account.id = 1;
        account.username = "player01";
        account.password = "oldpass1";
        account.email = "p1@mail.example";
        account.phone = "0912345678";
        server.accounts().put(1, account);
        startApp();
        login = next(LoginActivity_.class);
        waitFor(() -> screen() instanceof LoginFragment_);
        click(R.id.tv_forgot_password);
        waitFor(() -> screen() instanceof ForgotPasswordFragment_);
    }

    @Test
    public void forgotByEmailSendsForKnownAddressOnly() {
        // With rd_email chosen and the field still empty, the refusal is immediate and comes from
        // a string resource, so it is asserted without waiting.
        click(R.id.rd_email);
        click(R.id.tv_send_code);
        assertTrue(dialogShown(login.getString(R.string.forgot_password_notify_email)));
        type(R.id.edt_email_and_phone, "nobody@mail.example");
        click(R.id.tv_send_code);
        waitFor(() -> dialogShown("Email chưa đăng ký"));
        // The unknown address must leave no record; forgotRequests holds only accepted requests.
        assertTrue(server.forgotRequests().isEmpty());

        type(R.id.edt_email_and_phone, "p1@mail.example");
        click(R.id.tv_send_code);
        waitFor(() -> dialogShown("Hướng dẫn đã gửi tới email"));
        // The request is found by email but recorded with the account's username added.
        assertEquals("player01", server.forgotRequests().get(0).get("username"));
    }

    @Test
    public void forgotByPhoneVerifiesThenResetsPassword() {
        click(R.id.rd_phone);
        type(R.id.edt_email_and_phone, "0912345678");
        click(R.id.tv_send_code);
        // The send click starts an activity for result instead of calling the server. Its
        // phone_number extra is the typed number without its leading zero: 0912345678 becomes
        // 912345678.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals("912345678", signIn.getStringExtra("phone_number"));
        // A cancelled result with an error must surface the exception's text in a dialog.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, AuthUI.signInError("cancelled"));
        waitFor(() -> dialogShown("java.lang.Exception: cancelled"));

        click(R.id.tv_send_code);
        signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // A successful result carries a uid and the full international number, which the reset
        // screen keeps as uid and fullPhone.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, AuthUI.signInResult("uid-1", "+84912345678"));
        waitFor(() -> screen() instanceof ResetPasswordFragment_);
        assertEquals("uid-1", ((ResetPasswordFragment_) screen()).uid);
        assertEquals("+84912345678", ((ResetPasswordFragment_) screen()).fullPhone);
        // After verification no FirebaseAuth user is left signed in.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        type(R.id.edt_password, "newpass1");
        // Mismatched fields are refused locally, and the stored password stays oldpass1, which
        // shows that no request changed it.
        type(R.id.edt_password_confirmation, "newpass2");
        click(R.id.btn_update);
        assertTrue(dialogShown(login.getString(R.string.general_notify_password_not_matching)));
        assertEquals("oldpass1", account.password);
        type(R.id.edt_password_confirmation, "newpass1");
        click(R.id.btn_update);
        waitFor(() -> screen() instanceof LoginFragment_ && dialogShown("Đã đặt lại mật khẩu"));
        assertEquals("newpass1", account.password);

        // The old password is now refused, and the new one finishes the login activity, so the
        // reset reached the server's account.
        type(R.id.edt_username, "player01");
        type(R.id.edt_password, "oldpass1");
        click(R.id.tv_login_account);
        waitFor(() -> dialogShown("Sai tên đăng nhập hoặc mật khẩu"));
        type(R.id.edt_password, "newpass1");
        click(R.id.tv_login_account);
        waitFor(login::isFinishing);
    }

    /**
     * The fragment currently in fragment_container, which the waits compare against the expected
     * fragment classes.
     */
    private Object screen() {
        return login.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** ButterKnife drops a click until the main looper has run since the last one. */
    private void click(int id) {
        login.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, with no looper idling; each use is followed by a click, which does
     * the idling.
     */
    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }
}
