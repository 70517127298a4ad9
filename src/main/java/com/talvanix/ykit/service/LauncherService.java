/*
 * Shows a draggable floating launcher icon over other apps, and clicking it opens the app. The
 * static start checks the session flag and the overlay permission from an Activity, then starts
 * the service through LauncherService_. onStartCommand builds the view once; on later starts it
 * only swaps the icon. The icon's screen position is saved to SharedPreferences in onDestroy and
 * read back the next time the view is built.
 */
package com.talvanix.ykit.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.ui.view.floating.FloatingView;
import com.talvanix.ykit.ui.view.floating.FloatingViewListener;
import com.talvanix.ykit.ui.view.floating.FloatingViewManager;
import com.talvanix.ykit.ui.view.floating.TrashView;
import com.talvanix.ykit.util.ActivityUtil;

public class LauncherService extends Service implements FloatingViewListener {
	/**
	 * Process-wide flag, so the overlay permission screen opens at most once, even if start is
	 * called again while permission is still missing.
	 */
	public static boolean overlayPermissionRequested;

	public FloatingViewManager floatingViewManager;
	public View launcherView;

	public static void start(Context context) {
		if (!YKit.instance().getSession().isLauncherEnabled()) {
			return;
		}

		// The context must be an Activity: it is cast without a check, and the permission request
		// needs startActivityForResult.
		if(!((Activity)context).isFinishing()) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
				if (!overlayPermissionRequested) {
					overlayPermissionRequested = true;
					// Request code 111 identifies the overlay permission result
					((Activity) context).startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName())), 111);
				}
			} else {
				// EXTRA_IS_HOVER set to false makes updateIcon pick the normal icon.
				LauncherService_.intentBuilder(context).extra("EXTRA_IS_HOVER", false).start();
			}
		}
	}

	public static void stop() {
		ServiceUtils.stopService(LauncherService_.class);
	}

	public static boolean isRunning() {
		return ServiceUtils.isServiceRunning(LauncherService_.class.getName());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A null manager means the view was never built, so there is nothing to save or remove.
		if (floatingViewManager != null) {
			int[] location = new int[2];
			// The position is read before any view is removed from the window, while the launcher
			// view is still attached.
			launcherView.getLocationOnScreen(location);
			SPUtils.getInstance().put("SHARED_PREFERENCES_X_COORDINATE_LAUNCHER", location[0]);
			SPUtils.getInstance().put("SHARED_PREFERENCES_Y_COORDINATE_LAUNCHER", location[1]);
			// Detach every view the manager has added to the window
			floatingViewManager.windowManager.removeViewImmediate(floatingViewManager.fullscreenObserverView);
			floatingViewManager.windowManager.removeViewImmediate(floatingViewManager.trashView);
			int size = floatingViewManager.floatingViewList.size();
			for (int i = 0; i < size; i++) {
				FloatingView floatingView = floatingViewManager.floatingViewList.get(i);
				floatingViewManager.windowManager.removeViewImmediate(floatingView);
			}
			floatingViewManager.floatingViewList.clear();
			floatingViewManager = null;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// When the service is already running, only the icon changes; this is how a new
		// EXTRA_IS_HOVER value reaches the existing view. START_STICKY may later restart the
		// service with a null intent, which updateIcon treats as not hovering.
		if (floatingViewManager != null) {
			updateIcon(intent);
			return START_STICKY;
		}

		final DisplayMetrics metrics = new DisplayMetrics();
		((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
		launcherView = LayoutInflater.from(this).inflate(R.layout.view_launcher, null, false);
		launcherView.setOnClickListener(v -> ActivityUtil.openAction("ACTION_OPEN_IN_APP"));
		// updateIcon looks up a child of launcherView, so it must run after the inflate above.
		updateIcon(intent);
		FloatingViewManager.Options options = new FloatingViewManager.Options();
		options.animateInitialMove = true;
		options.moveDirection = 4;
		options.floatingViewX = SPUtils.getInstance().getInt("SHARED_PREFERENCES_X_COORDINATE_LAUNCHER");
		// The saved Y is measured from the top; the option expects it from the bottom
		options.floatingViewY = metrics.heightPixels - SPUtils.getInstance().getInt("SHARED_PREFERENCES_Y_COORDINATE_LAUNCHER") - (int) getResources().getDimension(R.dimen.launcher_size);
		floatingViewManager = new FloatingViewManager(this, this);
		floatingViewManager.displayMode = 1;

		// Apply the display mode to the existing floating views
		int displayMode = floatingViewManager.displayMode;
		if (displayMode == 1 || displayMode == 3) {
			for (FloatingView floatingView : floatingViewManager.floatingViewList) {
				floatingView.setVisibility(View.VISIBLE);
			}
		} else if (displayMode == 2) {
			for (FloatingView floatingView : floatingViewManager.floatingViewList) {
				floatingView.setVisibility(View.GONE);
			}
			floatingViewManager.trashView.dismiss();
		}

		// Disable the trash view
		TrashView trashView = floatingViewManager.trashView;
		if (trashView.trashEnabled) {
			trashView.trashEnabled = false;
			if (!trashView.trashEnabled) {
				trashView.dismiss();
			}
		}

		// Wrap the launcher view in a floating view and add it to the window
		boolean isFirstView = floatingViewManager.floatingViewList.isEmpty();
		FloatingView floatingView = new FloatingView(floatingViewManager.context);
		floatingView.initX = options.floatingViewX;
		floatingView.initY = options.floatingViewY;
		floatingView.touchListener = floatingViewManager;
		floatingView.shape = options.shape;
		floatingView.overMargin = options.overMargin;
		floatingView.moveDirection = options.moveDirection;
		floatingView.animateInitialMove = options.animateInitialMove;
		launcherView.setLayoutParams(new FrameLayout.LayoutParams(options.floatingViewWidth, options.floatingViewHeight));
		floatingView.addView(launcherView);
		if (floatingViewManager.displayMode == 2) {
			floatingView.setVisibility(View.GONE);
		}
		floatingViewManager.floatingViewList.add(floatingView);
		floatingViewManager.trashView.listener = floatingViewManager;
		floatingViewManager.windowManager.addView(floatingView, floatingView.windowLayoutParams);
		// Only the first floating view adds the fullscreen observer and becomes the target. For
		// later views the trash view is removed first, so the add below never attaches it twice.
		if (isFirstView) {
			floatingViewManager.windowManager.addView(floatingViewManager.fullscreenObserverView, floatingViewManager.fullscreenObserverView.windowParams);
			floatingViewManager.targetFloatingView = floatingView;
		} else {
			floatingViewManager.windowManager.removeViewImmediate(floatingViewManager.trashView);
		}
		floatingViewManager.windowManager.addView(floatingViewManager.trashView, floatingViewManager.trashView.windowParams);
		// START_REDELIVER_INTENT asks the system to deliver this intent again if the process is
		// killed, so a restart reapplies its hover flag.
		return START_REDELIVER_INTENT;
	}

	/**
	 * Chooses the hover or normal launcher drawable from EXTRA_IS_HOVER; a null intent or a
	 * missing extra gives the normal one.
	 */
	public final void updateIcon(Intent intent) {
		ImageView iconImageView = launcherView.findViewById(R.id.iv_launcher);
		if (intent != null && intent.getBooleanExtra("EXTRA_IS_HOVER", false)) {
			iconImageView.setImageResource(R.drawable.ic_sdk_hover);
		} else {
			iconImageView.setImageResource(R.drawable.ic_sdk);
		}
	}

	@Override
	public void onFloatingViewRemove() {
		// Removing the floating view ends the service, and onDestroy then saves the position and
		// detaches the remaining views.
		stopSelf();
	}

	@Override
	public void onFloatingViewMove(boolean isInTrashIcon, int xOnScreen, int yOnScreen) {

	}
}
