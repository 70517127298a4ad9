/*
 * Moves its own overlay window by hand: dispatchTouchEvent measures each gesture against the touch
 * slop, shifts the window while dragging and, on release, animates it to the nearer side through
 * moveToEdge. The position lives in windowLayoutParams, which every move rewrites and pushes
 * through windowManager.
 */
package com.talvanix.ykit.ui.view.floating;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A view in its own overlay window: a drag moves the window, and on release it moves to the
 * nearer left or right edge. A touch without a drag reaches the child, so its click runs.
 */
public class FloatingView extends FrameLayout {
    /**
     * No extra flags, so unlike the trash and observer windows this one receives touches; its y
     * counts up from the bottom edge.
     */
    public final WindowManager.LayoutParams windowLayoutParams = FloatingViewManager.overlayParams(0);
    public final WindowManager windowManager;
    public int initX;
    public int initY;
    public View.OnTouchListener touchListener;
    public int shape;
    public int overMargin;
    public int moveDirection;
    public boolean animateInitialMove;
    public float downX;
    public float downY;
    public int startX;
    public int startY;
    public boolean dragging;

    public FloatingView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        windowLayoutParams.x = initX;
        windowLayoutParams.y = initY;
        // Posted rather than run here, since getWidth is still 0 before the first layout and the
        // choice of edge needs it.
        post(() -> moveToEdge(animateInitialMove));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Called with every event before it is changed below, so the listener sees the real
        // ACTION_UP even for a drag; touchListener must be set before the first touch.
        touchListener.onTouch(this, event);
        // Measured from the last down; on ACTION_DOWN itself these are stale and unused.
        float dx = event.getRawX() - downX;
        float dy = event.getRawY() - downY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = windowLayoutParams.x;
                startY = windowLayoutParams.y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once past the slop a gesture stays a drag until the next down.
                dragging |= Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (dragging) {
                    windowLayoutParams.x = startX + (int) dx;
                    // Subtracted because the window's y grows upwards from the bottom: a finger
                    // moving 50 px down lowers y by 50.
                    windowLayoutParams.y = startY - (int) dy;
                    windowManager.updateViewLayout(this, windowLayoutParams);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveToEdge(true);
                    // The child sees a cancel instead of the release, so a drag is no click.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
                break;
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    public void moveToEdge(boolean animate) {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Example with screen width 1080 and view width 100: x 300 puts the centre at 350, left of
        // 540, so the goal is -overMargin; x 600 gives 980 + overMargin.
        int goal = windowLayoutParams.x + getWidth() / 2 < screenWidth / 2
                ? -overMargin : screenWidth - getWidth() + overMargin;
        ValueAnimator animator = ValueAnimator.ofInt(windowLayoutParams.x, goal);
        animator.addUpdateListener(animation -> {
            windowLayoutParams.x = (int) animation.getAnimatedValue();
            // The service may have removed the window while the view was moving.
            if (isAttachedToWindow()) {
                windowManager.updateViewLayout(this, windowLayoutParams);
            }
        });
        // A zero duration sets the goal at once.
        animator.setDuration(animate ? 300 : 0).start();
    }
}
