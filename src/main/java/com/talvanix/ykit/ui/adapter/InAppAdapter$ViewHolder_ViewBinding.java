/*
 * Binds the icon view of an in-app item holder to its layout and clears that binding on unbind.
 */
package com.talvanix.ykit.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvanix.ykit.R;

public class InAppAdapter$ViewHolder_ViewBinding implements Unbinder {
  public InAppAdapter.ViewHolder target;

  @UiThread
  public InAppAdapter$ViewHolder_ViewBinding(InAppAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with id iv_icon or that view is not an ImageView.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InAppAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
  }
}
