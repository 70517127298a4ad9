/*
 * Sets and clears the optional fragment container view of a YBaseActivity from a given root view.
 * unbind may run only once: it nulls the target, so a second call throws.
 */
package com.talvanix.ykit.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.talvanix.ykit.R;

public class YBaseActivity_ViewBinding implements Unbinder {
    public YBaseActivity target;

    @UiThread
    public YBaseActivity_ViewBinding(YBaseActivity target, View source) {
        this.target = target;

        // findViewById gives null when the layout lacks this id, which the Nullable field allows.
        target.fragmentContainer = source.findViewById(R.id.fragment_container);
    }

    @Override
    @CallSuper
    public void unbind() {
        YBaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentContainer = null;
    }
}
