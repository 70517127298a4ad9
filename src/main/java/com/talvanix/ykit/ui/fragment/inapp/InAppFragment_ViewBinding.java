/*
 * Binds the fragment's recyclerView to R.id.recycler_view after the base binding has run; unbind
 * clears it before calling the base unbind.
 */
package com.talvanix.ykit.ui.fragment.inapp;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.talvanix.ykit.R;
import com.talvanix.ykit.ui.fragment.YBaseFragment_ViewBinding;

public class InAppFragment_ViewBinding extends YBaseFragment_ViewBinding {
  public InAppFragment target;

  @UiThread
  public InAppFragment_ViewBinding(InAppFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InAppFragment target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
