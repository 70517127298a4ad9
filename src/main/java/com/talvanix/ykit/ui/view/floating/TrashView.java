/*
 * A view that holds its own untouchable overlay window setup and an enabled flag that starts true,
 * and that hides itself on dismiss.
 */
package com.talvanix.ykit.ui.view.floating;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * The drop target that removes a floating view; it shows nothing while the trash is disabled.
 */
public class TrashView extends View {
    public final WindowManager.LayoutParams windowParams =
            FloatingViewManager.overlayParams(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    public boolean trashEnabled = true;
    public FloatingViewManager listener;

    public TrashView(Context context) {
        super(context);
    }

    public void dismiss() {
        // GONE only hides the view; its window stays added.
        setVisibility(GONE);
    }
}
