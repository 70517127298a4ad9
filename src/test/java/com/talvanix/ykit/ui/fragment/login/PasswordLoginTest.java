/*
 * Starts the app with one account seeded on the server, types into the login screen's username and
 * password fields and clicks the login control, then waits for the expected dialog text. Both
 * attempts reuse the same activity and view references, so the second click runs on the screen
 * that the first refusal left open.
 */
package com.talvanix.ykit.ui.fragment.login;

import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.talvanix.thienhangutuyet.AppTest;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.ui.activity.login.LoginActivity_;

import org.junit.Test;

import backend.BackendServer;

/** Password login refused: by the server for a wrong password, by the code for an empty field. */
public class PasswordLoginTest extends AppTest {

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyFieldTheCodesOwn() {
        BackendServer.Account account = new BackendServer.Account();
        account.id = 1;
        account.username = "player1";
        account.password = "secret";
        server.accounts().put(1, account);
        startApp();
        LoginActivity_ login = next(LoginActivity_.class);
        // The login views may not exist yet when next returns, so the test polls until the login
        // control can be found before touching any field.
        waitFor(() -> login.findViewById(R.id.tv_login_account) != null);
        EditText password = login.findViewById(R.id.edt_password);
        ((EditText) login.findViewById(R.id.edt_username)).setText("player1");
        password.setText("wrong");
        login.findViewById(R.id.tv_login_account).performClick();
        waitFor(() -> dialogShown("Sai tên đăng nhập hoặc mật khẩu"));
        assertFalse(YKit.instance().getSession().isLoggedIn());
        // The activity must still be open here, because the next steps click the same views again.
        assertFalse(login.isFinishing());

        // Only the password is cleared and the username still holds player1, so this refusal comes
        // from the empty field; its text is read from a string resource, not matched as a server
        // message.
        password.setText("");
        login.findViewById(R.id.tv_login_account).performClick();
        waitFor(() -> dialogShown(login.getString(R.string.general_notify_username_or_password_invalid)));
    }
}
