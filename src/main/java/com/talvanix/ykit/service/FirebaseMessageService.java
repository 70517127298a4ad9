/*
 * Turns incoming Firebase messages that carry a notification payload into system notifications.
 * onMessageReceived picks the tap target from the data map's "link" entry. When an "image" entry
 * exists, it loads that image with Glide before handing off to showNotification; without an image,
 * or if loading fails, the app icon becomes the large icon. The DataManager and NYBus fields are
 * filled from the app's Dagger component in onCreate, before any message arrives.
 */
package com.talvanix.ykit.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.GlideApp;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKitApplication;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.injection.component.DaggerAppComponent;
import com.talvanix.ykit.util.CommonUtil;

import java.util.Map;

import javax.inject.Inject;

public class FirebaseMessageService extends FirebaseMessagingService {
	@Inject
	public DataManager dataManager;
	@Inject
	public NYBus nyBus;

	@Override
	public void onCreate() {
		super.onCreate();
		((DaggerAppComponent) YKitApplication.getAppComponent(this)).firebaseMessageServiceMembersInjector.injectMembers(this);
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		// Data-only messages have no notification payload and are ignored here.
		if(remoteMessage.getNotification() != null) {
			Map<String, String> data = remoteMessage.getData();
			String link = data.get("link");
			String image = data.get("image");

			Intent intent;
			if (link == null) {
				intent = CommonUtil.getLauncherIntent(this);
			} else {
				// Any app that handles the link's URI can receive the tap.
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
			}

			if (image != null) {
				// Load the image on the main thread and show the notification once it is ready, with
				// the app icon if it fails to load
				new Handler(Looper.getMainLooper()).post(() -> GlideApp.with(this).asBitmap().load(image).into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
						showNotification(remoteMessage, intent, bitmap);
					}

					@Override
					public void onLoadFailed(Drawable errorDrawable) {
						showNotification(remoteMessage, intent, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
					}
				}));
			} else {
				showNotification(remoteMessage, intent, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
			}
		}
	}

	/**
	 * Builds and posts the notification from the tap intent and large icon the caller supplies.
	 * The notification payload must be non-null, since getNotification() is dereferenced without a
	 * check.
	 */
	public final void showNotification(RemoteMessage remoteMessage, Intent intent, Bitmap largeIcon) {
		// FLAG_ONE_SHOT: the tap intent can be sent only once; the request code is the notification's
		// id, so each notification keeps its own.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, remoteMessage.hashCode(), intent, PendingIntent.FLAG_ONE_SHOT);

		String title = remoteMessage.getNotification().getTitle();

		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
				.setSmallIcon(R.mipmap.ic_launcher)
				.setLargeIcon(largeIcon)
				.setContentTitle(TextUtils.isEmpty(title) ? getString(R.string.app_name) : title)
				.setContentText(remoteMessage.getNotification().getBody())
				.setAutoCancel(true)
				.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
				.setDefaults(Notification.DEFAULT_VIBRATE)
				.setPriority(Notification.PRIORITY_HIGH)
				.setContentIntent(pendingIntent);

		notificationBuilder.setVibrate(new long[0]);

		NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// Using the message's hashCode as the id gives distinct messages distinct ids in most
		// cases, so their notifications stack rather than replace one another.
		notificationManager.notify(remoteMessage.hashCode(), notificationBuilder.build());
	}
}
