/*
 * Tests the floating launcher bubble run by LauncherService_: its start after a device login, tap
 * and drag handling, the one-time overlay permission request, the config switch, a restart without
 * an intent, and stops on pause and logout. The bubble helper plays Android's part. It takes the
 * service start the app asked for, builds and starts the service itself, advances the clock, and
 * picks the bubble out of the window manager's views by its launcher icon. The main, service and
 * ask fields carry state from the helpers into the test bodies.
 */
package com.talvanix.ykit.service;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;

import com.talvanix.thienhangutuyet.AppTest;
import com.talvanix.thienhangutuyet.MainActivity;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.ui.activity.account.AccountActivity_;
import com.talvanix.ykit.ui.view.floating.FloatingView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Collections;

public class LauncherTest extends AppTest {
    Application app = RuntimeEnvironment.getApplication();
    MainActivity main;
    ServiceController<LauncherService_> service;
    ShadowActivity.IntentForResult ask;

    /** Starts the app and logs in by device; overlays allowed or not. Windows are placed by gravity, as on a device. */
    void login(boolean overlays) {
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
        // The flag is static and survives between tests, so it is reset here to make each test
        // start as if the overlay permission had never been requested.
        LauncherService.overlayPermissionRequested = false;
        ShadowSettings.setCanDrawOverlays(overlays);
        main = quickLogin();
    }

    @After
    public void clear() {
        // The window-size property is global to the JVM, so it is cleared after each test to keep
        // it out of other tests.
        System.clearProperty("robolectric.windowManager.useRequestedSize");
    }

    /** Runs the launcher start the app asked for, as Android would; returns the bubble's window. */
    FloatingView bubble() {
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(LauncherService_.class.getName(), intent.getComponent().getClassName());
        // The controller is kept in the service field, so tests can destroy this exact instance
        // later.
        service = Robolectric.buildService(LauncherService_.class, intent).create().startCommand(0, 1);
        // Advancing the clock lets the service's posted work run, so the bubble's window is
        // attached before the views are searched.
        advance(400);
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews()) {
            if (v.findViewById(R.id.iv_launcher) != null) return (FloatingView) v;
        }
        // Null means no attached window holds the launcher icon.
        return null;
    }

    static void touch(View v, int action, int x, int y) {
        // The event is built with down time 0, event time 0 and meta state 0; only the action and
        // coordinates change.
        v.dispatchTouchEvent(obtain(0, 0, action, x, y, 0));
    }

    static int[] at(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at;
    }

    @Test
    public void bubbleOpensInAppTab() {
        login(true);
        FloatingView bubble = bubble();
        assertTrue(bubble.isShown());
        touch(bubble, ACTION_DOWN, 10, 10);
        // A down and an up at the same point count as a tap, which opens the account centre with
        // the in-app tab checked.
        touch(bubble, ACTION_UP, 10, 10);
        AccountActivity_ account = next(AccountActivity_.class);
        waitFor(() -> ((RadioButton) account.findViewById(R.id.rd_in_app)).isChecked());
    }

    @Test
    public void dragSettlesAtEdgeAndPositionIsKept() {
        login(true);
        FloatingView bubble = bubble();
        // The window's y is read before the drag to measure the vertical move against.
        int y = bubble.windowLayoutParams.y;
        advance(1000); // the start's delayed second LoginActivity start
        // The pending starts are cleared so that any activity started later can only come from the
        // drag.
        shadowOf(app).clearNextStartedActivities();
        touch(bubble, ACTION_DOWN, 10, 10);
        // The move goes 190 pixels right and 100 down: x settles against the right edge at screen
        // width minus bubble width, and the window's y ends 100 below its start value.
        touch(bubble, ACTION_MOVE, 200, 110);
        touch(bubble, ACTION_UP, 200, 110);
        advance(400);
        int[] end = at(bubble);
        assertEquals(app.getResources().getDisplayMetrics().widthPixels - bubble.getWidth(), end[0]);
        assertEquals(y - 100, bubble.windowLayoutParams.y);
        assertNull("a drag is no tap", shadowOf(app).peekNextStartedActivity());
        service.destroy();
        // Destroying the service detaches the bubble's window.
        assertFalse(bubble.isAttachedToWindow());
        YKit.instance().startLauncherService();
        // A new service's bubble lands at the same screen location, so the settled position
        // survives a service restart.
        assertArrayEquals(end, at(bubble()));
    }

    @Test
    public void startAsksOverlayPermissionOnceAndFollowsConfig() {
        login(false);
        // Request code 111 marks the overlay permission request started from the main activity.
        waitFor(() -> (ask = shadowOf(main).getNextStartedActivityForResult()) != null && ask.requestCode == 111);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.intent.getAction());
        shadowOf(app).clearNextStartedActivities();
        YKit.instance().startLauncherService();
        assertNull("asked once", shadowOf(main).getNextStartedActivityForResult());
        // A cancelled result while overlays are still disallowed starts no service.
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_CANCELED, null); // declined
        assertNull(shadowOf(app).getNextStartedService());
        ShadowSettings.setCanDrawOverlays(true); // granted in the settings screen
        // The same cancelled result now starts the service, because the overlay check decides, not
        // the result code.
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertNotNull(bubble());
        service.destroy();
        // With enableLauncher off in the session's config, startLauncherService starts nothing.
        YKit.instance().getSession().getConfigDto().enableLauncher = false; // the config turns it off
        YKit.instance().startLauncherService();
        assertNull(shadowOf(app).getNextStartedService());
    }

    /** Android restarts the sticky service with no intent: the bubble comes back with its plain icon. */
    @Test
    public void restartWithoutIntentShowsTheBubble() {
        LauncherService_ restarted = Robolectric.buildService(LauncherService_.class).create().get();
        // A null intent is what Android passes when it restarts a sticky service.
        restarted.onStartCommand(null, 0, 1);
        advance(400);
        assertTrue(restarted.launcherView.isAttachedToWindow());
        restarted.onDestroy();
    }

    @Test
    public void pauseStopsItResumeRestartsItLogoutStopsIt() {
        login(true);
        bubble();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, LauncherService_.class);
        // Android reports the app's own running services; Robolectric reports what it is told.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        // The first started activity controller is paused, and the launcher service reported as
        // running is stopped.
        started.get(0).pause();
        assertEquals(running.service, shadowOf(app).getNextStoppedService().getComponent());
        // The old instance is destroyed so that resume must start a fresh bubble.
        service.destroy();
        started.get(0).resume();
        assertTrue(bubble().isShown());
        // Logging out also stops the running launcher service.
        com.talvanix.ykit.util.CommonUtil.logout(main);
        assertEquals(running.service, shadowOf(app).getNextStoppedService().getComponent());
    }
}
