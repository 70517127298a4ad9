/*
 * Checks the reminder the app schedules at start. It is one alarm 36 hours ahead, with request
 * code 133, aimed at AlarmReceiver. Firing it leads to AlarmNotificationService, which posts
 * notification 343 with the app name as title and the referrer string as text. A later app start
 * clears that notification again.
 */
package com.talvanix.ykit.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.talvanix.thienhangutuyet.AppTest;
import com.talvanix.ykit.R;
import com.talvanix.ykit.receiver.AlarmReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

public class ReminderTest extends AppTest {

    @Test
    public void startSetsOneAlarm36HoursAheadWhoseFiringPostsTheReminder() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ShadowNotificationManager notifications = shadowOf(manager);
        startApp();
        // Two starts still leave exactly one alarm, so starting again replaces the alarm rather
        // than adding one.
        startApp();
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // 36 × 3,600,000 ms = 129,600,000 ms ahead of now, with up to a minute allowed for time
        // spent before the check.
        assertTrue(Math.abs(alarm.triggerAtTime - System.currentTimeMillis() - 36 * 3600_000L) < 60_000);
        assertEquals(133, shadowOf(alarm.operation).getRequestCode());
        assertEquals(AlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        alarms.fireAlarm(alarm);
        advance(0);
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        // The service start is read from the application's recorded starts and then built by hand,
        // since Robolectric records started services without running them.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AlarmNotificationService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(AlarmNotificationService.class, started).create().startCommand(0, 1);
        waitFor(() -> notifications.getNotification(343) != null);
        Notification n = notifications.getNotification(343);
        assertEquals(app.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.referrer), n.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(manager.getNotificationChannel(n.getChannelId()));

        startApp();
        // Starting the app again removes reminder 343.
        assertNull(notifications.getNotification(343));
    }
}
