/*
 * Stores the row's timeline view in the holder's timeline field and clears it on unbind; a second
 * unbind throws because target is already null.
 */
package com.talvanix.ykit.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.vipulasri.timelineview.TimelineView;
import com.talvanix.ykit.R;

public class TimelineAdapter$ViewHolder_ViewBinding implements Unbinder {
  public TimelineAdapter.ViewHolder target;

  @UiThread
  public TimelineAdapter$ViewHolder_ViewBinding(TimelineAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a TimelineView.
    target.timeline = Utils.findRequiredViewAsType(source, R.id.timeline, "field 'timeline'", TimelineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimelineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeline = null;
  }
}
