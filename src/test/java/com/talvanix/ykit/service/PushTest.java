/*
 * Tests the notifications posted for Firebase push messages. Messages reach FirebaseMessageService
 * as a RemoteMessage, as extras on a service start intent, or as a raw c2dm broadcast. The token
 * path is tested too: FirebaseInstanceIDService_ hands a new token to AppsFlyer. Messages are
 * Bundles of string pairs under the SDK's keys, with "gcm.notification." keys forming the
 * notification part and others such as link and image as data. Results are read from the shadow
 * notification manager: title, text, channel, tap intent and large icon.
 */
package com.talvanix.ykit.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.RemoteMessage;
import com.talvanix.thienhangutuyet.AppTest;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.ui.activity.login.LoginActivity_;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

public class PushTest extends AppTest {
    final NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    final ShadowNotificationManager notifications = shadowOf(manager);

    static Bundle message(String... keyValues) {
        Bundle b = new Bundle();
        // Arguments alternate key then value, so the count must be even; for example message("a",
        // "1", "b", "2") gives two entries.
        for (int i = 0; i < keyValues.length; i += 2) {
            b.putString(keyValues[i], keyValues[i + 1]);
        }
        return b;
    }

    @Test
    public void messagePostsNotificationOpeningItsLinkWithItsImage() {
        startApp();
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        // The image is a data URI, so loading it needs no network.
        service.onMessageReceived(new RemoteMessage(message("gcm.notification.title", "Sale", "gcm.notification.body", "Half price",
                "link", "https://publisher.example/sale",
                "image", "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR4nGP4z8AAQQxwFgBB0gX7h/C5SAAAAABJRU5ErkJggg==")));
        waitFor(() -> notifications.size() == 1);
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("Sale", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Half price", n.extras.getString(Notification.EXTRA_TEXT));
        // The notification's channel must have been created in the manager, not just named.
        assertNotNull(manager.getNotificationChannel(n.getChannelId()));
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://publisher.example/sale", tap.getDataString());
        // The large icon is loaded from the message's image, so its width must match that image,
        // which the test expects to be 3.
        assertEquals(3, n.getLargeIcon().loadDrawable(service).getIntrinsicWidth());
    }

    @Test
    public void plainMessageOpensTheAppAndDataOnlyMessagePostsNothing() {
        // A start carrying only a link is data-only, so no notification is posted.
        Robolectric.buildService(FirebaseMessageService.class, new Intent().putExtras(message("link", "https://publisher.example/x")))
                .create().startCommand(0, 1);
        assertEquals(0, notifications.size());
        Robolectric.buildService(FirebaseMessageService.class, new Intent().putExtras(message("gcm.notification.body", "Hello")))
                .create().startCommand(0, 2);
        Notification n = notifications.getAllNotifications().get(0);
        // With a body but no title, the app name becomes the title, and a tap opens the login
        // screen because there is no link.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hello", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(LoginActivity_.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** A title-only broadcast, and messages whose images fail to load, still post their notifications. */
    @Test
    public void titleOnlyOrImageFailingMessagesStillPostTheirNotifications() {
        // The local server is asked for a path it does not serve, so every image load here fails.
        String missing = "http://127.0.0.1:" + server.port() + "/none.png";
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtras(message("gcm.notification.title", "Title only")));
        advance(300);
        assertEquals("Title only", notifications.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtras(message("gcm.notification.body", "No picture", "image", missing, "gcm.notification.image", missing)));
        // The failing image load takes clock time, so the clock is advanced on each poll until the
        // second notification appears.
        waitFor(() -> {
            advance(300);
            return notifications.size() == 2;
        });
        Robolectric.buildService(FirebaseMessageService.class).create().get()
                .onMessageReceived(new RemoteMessage(message("gcm.notification.body", "No icon", "image", missing)));
        waitFor(() -> notifications.size() == 3);
    }

    @Test
    public void rawBroadcastPostsNotificationAndNewTokenReachesAppsFlyer() {
        startApp();
        waitFor(() -> YKit.instance().getSession().getConfigDto() != null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtras(message("gcm.notification.title", "News", "gcm.notification.body", "Update", "link", "https://publisher.example/news")));
        advance(300);
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("News", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Update", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("https://publisher.example/news", shadowOf(n.contentIntent).getSavedIntent().getDataString());

        // The nanoTime suffix makes the token unique, so a token left from an earlier test cannot
        // satisfy the assertion.
        String token = "t" + System.nanoTime();
        Robolectric.buildService(FirebaseInstanceIDService_.class, new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token))
                .create().startCommand(0, 1);
        assertEquals(token, AppsFlyerLib.getInstance().getUninstallToken());
    }
}
