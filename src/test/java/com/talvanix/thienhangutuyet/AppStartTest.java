/*
 * Drives a cold start through the launcher intent and checks the game page, the config fetch and
 * the login screen, printing the login screen's texts rather than asserting them.
 */
package com.talvanix.thienhangutuyet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.talvanix.ykit.YKit;
import com.talvanix.ykit.YKitApplication_;
import com.talvanix.ykit.ui.activity.login.LoginActivity_;
import com.talvanix.ykit.ui.fragment.login.LoginFragment_;

import org.junit.Test;

/** The start: `mvn -B -q test -Dtest=AppStartTest` prints the screen the app shows. */
public class AppStartTest extends AppTest {

    @Test
    public void startShowsGamePageFetchesConfigAndOpensLogin() {
        MainActivity main = startApp();
        assertEquals(YKitApplication_.class, main.getApplication().getClass());
        assertEquals("file:///android_asset/game.html", shadowOf(main.webView).getLastLoadedUrl());
        // The config is requested from the backend that AppTest started, so this polls until it is
        // set.
        waitFor(() -> YKit.instance().getSession().getConfigDto() != null);

        // The login screen is the activity the app asked Android to open next.
        LoginActivity_ login = next(LoginActivity_.class);
        waitFor(() -> login.getSupportFragmentManager().findFragmentById(com.talvanix.ykit.R.id.fragment_container) instanceof LoginFragment_);
        System.out.println("Screen: " + login.getClass().getSimpleName());
        System.out.println("Texts: " + texts(login.getWindow().getDecorView()));
    }
}
