/*
 * Butter Knife binding that copies the fragment's eight bound views out of the given root view and
 * clears them again on unbind. The constructor lets the base binding fill its own fields first.
 * Each lookup fails with an exception naming the field if the id is missing or holds a view of
 * another type. unbind nulls the target before clearing, so a second call throws
 * IllegalStateException.
 */
package com.talvanix.ykit.ui.fragment.freegift;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.talvanix.ykit.R;
import com.talvanix.ykit.ui.fragment.YBaseFragment_ViewBinding;

public class FreegiftFragment_ViewBinding extends YBaseFragment_ViewBinding {
  public FreegiftFragment target;

  @UiThread
  public FreegiftFragment_ViewBinding(FreegiftFragment target, View source) {
    super(target, source);
    this.target = target;

    // Required lookups: the layout must contain every one of these ids with a matching view type,
    // or construction fails.
    target.TimelineRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_free, "field 'TimelineRecyclerView'", RecyclerView.class);
    target.TimelineRecyclerListTop = Utils.findRequiredViewAsType(source, R.id.recycler_list_top, "field 'TimelineRecyclerListTop'", RecyclerView.class);
    target.TimelineRecyclerListBottom = Utils.findRequiredViewAsType(source, R.id.recycler_list_bottom, "field 'TimelineRecyclerListBottom'", RecyclerView.class);
    target.LayoutXemNgay = Utils.findRequiredViewAsType(source, R.id.layout_button_bottom, "field 'LayoutXemNgay'", LinearLayout.class);
    target.ImageXemNgay = Utils.findRequiredViewAsType(source, R.id.image_xem_ngay, "field 'ImageXemNgay'", ImageView.class);
    target.layoutFGContainer = Utils.findRequiredViewAsType(source, R.id.layout_fg_container, "field 'layoutFGContainer'", LinearLayout.class);
    target.layoutListReward = Utils.findRequiredViewAsType(source, R.id.layout_list_reward, "field 'layoutListReward'", LinearLayout.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'textDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    FreegiftFragment target = this.target;
    // A second unbind hits this check, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TimelineRecyclerView = null;
    target.TimelineRecyclerListTop = null;
    target.TimelineRecyclerListBottom = null;
    target.LayoutXemNgay = null;
    target.ImageXemNgay = null;
    target.layoutFGContainer = null;
    target.layoutListReward = null;
    target.textDescription = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
