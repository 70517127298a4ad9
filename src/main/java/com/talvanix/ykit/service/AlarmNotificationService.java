/*
 * Posts a single reminder notification that opens the app's launcher screen when tapped. The work
 * runs in onHandleIntent on the IntentService's worker thread. The text comes from the YKit
 * referrer when one is set, otherwise from a string resource.
 */
package com.talvanix.ykit.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.util.CommonUtil;

public class AlarmNotificationService extends IntentService {
  public AlarmNotificationService() {
    super(AlarmNotificationService.class.getSimpleName());
  }

  public void onHandleIntent(Intent intent) {
    if (AppUtils.isAppInstalled(getPackageName())) {
      NotificationManager notificationManager =
          (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
      // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its extras
      // on each post.
      PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, CommonUtil.getLauncherIntent(this), PendingIntent.FLAG_UPDATE_CURRENT);
      String text = YKit.instance().getReferrer() != null ? YKit.instance().getReferrer() : getString(R.string.general_notify_remind);
      NotificationCompat.Builder builder = new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
          .setContentTitle(getString(R.string.app_name))
          .setSmallIcon(R.mipmap.ic_launcher)
          .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
          .setContentText(text)
          .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
          .setAutoCancel(true);
      builder.setContentIntent(pendingIntent);

      if (notificationManager != null) {
        // The fixed id 343 makes a later reminder replace the one still shown instead of adding a
        // second.
        notificationManager.notify(343, builder.build());
      }
    }
  }

}
