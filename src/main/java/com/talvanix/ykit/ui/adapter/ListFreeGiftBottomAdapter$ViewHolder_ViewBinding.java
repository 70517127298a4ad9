/*
 * Binds the image and outlined text views of a bottom free-gift holder to the item_freegift
 * layout, and clears both on unbind.
 */
package com.talvanix.ykit.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvanix.ykit.R;
import com.talvanix.ykit.ui.view.OutlineTextView;

public class ListFreeGiftBottomAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ListFreeGiftBottomAdapter.ViewHolder target;

  @UiThread
  public ListFreeGiftBottomAdapter$ViewHolder_ViewBinding(ListFreeGiftBottomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. Both adapters reuse
    // these ids.
    target.ivIconTop = Utils.findRequiredViewAsType(source, R.id.iv_icon_top, "field 'ivIconTop'", ImageView.class);
    target.tvIconTop = Utils.findRequiredViewAsType(source, R.id.tv_icon_top, "field 'tvIconTop'", OutlineTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListFreeGiftBottomAdapter.ViewHolder target = this.target;
    // The target is nulled before fields are cleared, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIconTop = null;
    target.tvIconTop = null;
  }
}
