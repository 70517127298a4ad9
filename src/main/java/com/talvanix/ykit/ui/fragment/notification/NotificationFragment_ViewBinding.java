/*
 * Binds and unbinds the notification fragment's RecyclerView on top of the base fragment bindings.
 * The constructor looks up recycler_view as a required view. unbind() clears the target first, so
 * a second call throws IllegalStateException, then nulls the field and lets the base unbind its
 * own views.
 */
package com.talvanix.ykit.ui.fragment.notification;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.talvanix.ykit.R;
import com.talvanix.ykit.ui.fragment.YBaseFragment_ViewBinding;

public class NotificationFragment_ViewBinding extends YBaseFragment_ViewBinding {
  public NotificationFragment target;

  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
