/*
 * Base for Robolectric tests of the whole app: each test gets a fresh backend and cleared app
 * state, starts activities through controllers, and uses waitFor to run the main looper until
 * asynchronous work lands. Teardown idles the looper, unregisters every started activity and YKit
 * from the shared bus, and stops the server.
 */
package com.talvanix.thienhangutuyet;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.Session;
import com.talvanix.ykit.ui.activity.login.LoginActivity_;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Starts the backend stand-in on a free loopback port, points the app at it with ykit.server, and
 * starts activities as Android would; the app's singletons begin anew in each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;
    /**
     * Every controller started in a test, kept so teardown can unregister its activity.
     */
    protected final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws java.io.IOException {
        // port() reports the port actually bound, which the property then names.
        server = BackendServer.start(0);
        System.setProperty("ykit.server", "http://127.0.0.1:" + server.port());
        // Cleared before any activity starts, so the next instance lookup builds a new object
        // instead of reusing an earlier test's.
        YKit.instance = null;
        Session.instance = null;
        // utilcode's SPUtils keeps its preferences object, and so an earlier test's saved token
        SPUtils.getInstance().clear();
    }

    @After
    public void stopServer() {
        // runs what the last click posted (ButterKnife re-enables clicks through the looper)
        shadowOf(Looper.getMainLooper()).idle();
        // NYBus.get() is one bus for the whole JVM, so registrations left behind would keep old
        // activities receiving posts in later tests.
        for (ActivityController<?> controller : started) {
            NYBus.get().unregister(controller.get());
        }
        if (YKit.instance != null) {
            NYBus.get().unregister(YKit.instance);
        }
        server.stop();
        // Cleared after stopping so no later test sees this run's address.
        System.clearProperty("ykit.server");
    }

    /** Runs the main looper, and waits for the other threads, until the condition holds. */
    protected void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall time, polled every 20 ms; the condition is tested after each idle,
        // so callbacks posted to the main looper from other threads count.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // The sleep gives background threads time to post their results to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the main looper run the delayed work due within the given time. */
    protected void advance(long millis) {
        // Runs on Robolectric's looper clock rather than wall time, so delayed posts run without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, post-create, resume and visible, as a
        // launch would.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    protected MainActivity startApp() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        return start(MainActivity.class, launch);
    }

    /** Starts the app and logs in on its login screen by the device (quick login). */
    protected MainActivity quickLogin() {
        MainActivity main = startApp();
        LoginActivity_ login = next(LoginActivity_.class);
        // Also waits for the button, since the login screen's views need not exist as soon as the
        // activity starts.
        waitFor(() -> YKit.instance().getSession().getConfigDto() != null && login.findViewById(R.id.iv_login_quick) != null);
        login.findViewById(R.id.iv_login_quick).performClick();
        waitFor(() -> YKit.instance().getSession().isLoggedIn());
        return main;
    }

    /** Starts the activity that the app last asked Android to start, which must be of the given type. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Class<T> type) {
        // peek leaves the intent queued and getNext then takes it, so each started activity is
        // consumed once.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        try {
            // asSubclass throws ClassCastException when the started class is not of the given
            // type; the intent is passed on so its extras reach the activity.
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()).asSubclass(type), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a dialog of the app's own has shown the message. */
    protected static boolean dialogShown(String message) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs whose layout has tv_message count, and the text must match exactly.
            TextView text = dialog.findViewById(R.id.tv_message);
            if (text != null && message.equals(text.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** The visible texts of a screen, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view hides its whole subtree, so none of its texts are listed.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so a parent's own text comes before its children's.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
