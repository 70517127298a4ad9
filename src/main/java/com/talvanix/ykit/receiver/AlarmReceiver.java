/*
 * For any broadcast it receives, rebuilds a service PendingIntent for AlarmNotificationService,
 * then asks YKit to cancel and afterwards schedule an alarm with it.
 */
package com.talvanix.ykit.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talvanix.ykit.YKit;
import com.talvanix.ykit.service.AlarmNotificationService;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // With flags 0, this request code and an equal intent give a PendingIntent that matches
        // any one created earlier with the same values.
        int requestCode = 133;
        Intent notifyIntent = new Intent(context, AlarmNotificationService.class);
        PendingIntent senderIntent = PendingIntent.getService(context, requestCode, notifyIntent,0);
        YKit.instance().cancelAlarm(context, senderIntent);
        YKit.instance().scheduleAlarm(context, senderIntent);
    }
}
