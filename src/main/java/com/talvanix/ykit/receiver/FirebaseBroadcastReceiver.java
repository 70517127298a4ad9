/*
 * Turns push-message extras into a system notification. It reads the title, body, two image URLs
 * and an optional link from the intent. It picks a tap intent, then loads up to two bitmaps with
 * Glide on the main looper, one after the other. Every load path, failures included, ends in
 * showNotification, which posts the notification after a 250 ms delay.
 */
package com.talvanix.ykit.receiver;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvanix.ykit.GlideApp;
import com.talvanix.ykit.R;
import com.talvanix.ykit.util.CommonUtil;

public class FirebaseBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // In an ordered broadcast, aborting stops lower-priority receivers from getting this
        // message, and the sender sees RESULT_OK.
        if (isOrderedBroadcast()) {
            abortBroadcast();
            setResultCode(Activity.RESULT_OK);
        }

        // getString without a default returns null for a missing key, so title can still end up
        // null; showNotification swaps an empty or null title for the app name.
        String title = "";
        String message = "";
        String image = null;
        String imageUrl = null;
        String link = null;
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            title = bundle.getString("gcm.notification.title");
            // Passing the empty default keeps message non-null even when the key is absent, and
            // that matters because showNotification calls message.hashCode().
            message = bundle.getString("gcm.notification.body", message);
            imageUrl = bundle.getString("gcm.notification.image");
            image = bundle.getString("image");
            link = bundle.getString("link");
        }

        final Intent mIntent;
        // With no link, the tap opens the app: when it is in the foreground, CommonUtil supplies
        // the intent, and otherwise the package manager's launch intent for this package is used.
        if (link == null) {
            // no link: reuse the launcher intent while the app is in the foreground
            if (AppUtils.isAppForeground()) {
                mIntent = CommonUtil.getLauncherIntent(context);
            } else {
                mIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            }
        } else {
            // A link opens as an ACTION_VIEW intent on the parsed URI, so whatever handles that
            // URI receives the tap.
            mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        }

        // The anonymous targets and lambdas below need effectively final copies of these locals.
        final String mTitle = title;
        final String mMessage = message;
        final String mImage = image;
        final String mImageUrl = imageUrl;

        // There are four cases. With both keys set, the big picture loads first and the large icon
        // after it. With only "image" or only the icon URL, a single load runs. With neither, the
        // notification is shown at once. A failed load passes null, so the notification still
        // appears.
        if (image != null) {
            // "image" becomes the big picture, "gcm.notification.image" the large icon
            new Handler(Looper.getMainLooper()).post(() -> GlideApp.with(context)
                    .asBitmap()
                    .load(mImage)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            showBitmap(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            showBitmap(null);
                        }

                        // Receives the big picture, or null if its load failed, and then either
                        // loads the large icon or shows the notification straight away.
                        private void showBitmap(Bitmap bitmap) {
                            if (mImageUrl != null) {
                                new Handler(Looper.getMainLooper()).post(() -> GlideApp.with(context)
                                        .asBitmap()
                                        .load(mImageUrl)
                                        .into(new SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                showNotification(context, mIntent, mTitle, mMessage, resource, bitmap);
                                            }

                                            @Override
                                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                showNotification(context, mIntent, mTitle, mMessage, null, bitmap);
                                            }
                                        })
                                );
                            } else {
                                showNotification(context, mIntent, mTitle, mMessage, null, bitmap);
                            }
                        }
                    })
            );
        } else {
            if (imageUrl != null) {
                new Handler(Looper.getMainLooper()).post(() -> GlideApp.with(context)
                        .asBitmap()
                        .load(mImageUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                showNotification(context, mIntent, mTitle, mMessage, resource, null);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                showNotification(context, mIntent, mTitle, mMessage, null, null);
                            }
                        })
                );
            } else showNotification(context, mIntent, mTitle, mMessage, null, null);
        }
    }

    /**
     * Builds a high-priority, auto-cancelling notification on the default channel, with the
     * default sound and vibration, and a tap intent.
     */
    private void showNotification(Context context, Intent intent, String title, String message, Bitmap notificationLargeIcon, Bitmap notificationBigPicture) {
        // The request code comes from the message text, and the same value is used later as the
        // notify id. For example, "Hi" gives 72*31+105 = 2337, so two pushes with the same body
        // replace each other and share one PendingIntent. FLAG_ONE_SHOT lets that PendingIntent
        // fire only once.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, message.hashCode(), intent, PendingIntent.FLAG_ONE_SHOT);
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, context.getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(!TextUtils.isEmpty(title) ? title : context.getString(R.string.app_name))
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);

        // If a big picture exists, the expanded view shows it along with the title and message,
        // and the large icon takes the expanded slot only if it loaded.
        if (notificationBigPicture != null) {
            NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
            style.bigPicture(notificationBigPicture)
                    .setBigContentTitle(title)
                    .setSummaryText(message);
            if (notificationLargeIcon != null) {
                style.bigLargeIcon(notificationLargeIcon);
            }
            notificationBuilder.setStyle(style);
        } else {
            Bitmap largeIcon;
            // Without a big picture, the loaded icon is used when there is one, and otherwise the
            // launcher icon decoded from resources.
            if (notificationLargeIcon != null) {
                largeIcon = notificationLargeIcon;
            } else {
                largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            }

            notificationBuilder.setLargeIcon(largeIcon);
        }
        notificationBuilder.setVibrate(new long[0]);

        // The no-argument Handler binds to the current thread's looper; callers run on the main
        // thread, either onReceive or Glide callbacks, so a looper exists. The build and notify
        // happen 250 ms later.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.notify(message.hashCode(), notificationBuilder.build());
            }
        }, 250);
    }
}
