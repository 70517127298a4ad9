/*
 * Creates the trash and fullscreen observer views and reports the end of each floating-view touch
 * to the FloatingViewListener. overlayParams gives every window here the same overlay setup,
 * differing only in the extra flags passed in.
 */
package com.talvanix.ykit.ui.view.floating;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * Holds the floating views and the windows shown with them; the caller adds and removes the
 * windows through windowManager.
 */
public class FloatingViewManager implements View.OnTouchListener {
    public final Context context;
    public final FloatingViewListener listener;
    public final WindowManager windowManager;
    public final ArrayList<FloatingView> floatingViewList = new ArrayList<>();
    public final TrashView trashView;
    public final ObserverView fullscreenObserverView;
    public int displayMode;
    public FloatingView targetFloatingView;

    public FloatingViewManager(Context context, FloatingViewListener listener) {
        this.context = context;
        this.listener = listener;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        trashView = new TrashView(context);
        fullscreenObserverView = new ObserverView(context);
    }

    /**
     * Window of a view drawn over other apps, placed from the bottom-left corner of the screen.
     */
    static WindowManager.LayoutParams overlayParams(int flags) {
        // TYPE_APPLICATION_OVERLAY is the overlay type required from Android O on;
        // FLAG_NOT_FOCUSABLE leaves key input to the app beneath, and FLAG_LAYOUT_NO_LIMITS lets a
        // window sit partly off screen, which FloatingView's overMargin relies on.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        // x counts from the left edge and y from the bottom edge, so a larger y places the window
        // higher.
        params.gravity = Gravity.LEFT | Gravity.BOTTOM;
        return params;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Raw coordinates are screen pixels with y from the top, unlike a window's y;
            // isInTrashIcon is always false here.
            listener.onFloatingViewMove(false, (int) event.getRawX(), (int) event.getRawY());
        }
        // FloatingView ignores the result of onTouch, so returning false changes nothing there.
        return false;
    }

    /**
     * Empty, untouchable window added with the first floating view.
     */
    public static class ObserverView extends View {
        /**
         * FLAG_NOT_TOUCHABLE lets touches pass through this window to whatever lies below.
         */
        public final WindowManager.LayoutParams windowParams =
                overlayParams(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        public ObserverView(Context context) {
            super(context);
        }
    }

    public static class Options {
        public boolean animateInitialMove;
        public int moveDirection;
        public int floatingViewX;
        public int floatingViewY;
        public int shape;
        public int overMargin;
        /**
         * Size defaults to wrapping the content; all other options start at zero or false.
         */
        public int floatingViewWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        public int floatingViewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
