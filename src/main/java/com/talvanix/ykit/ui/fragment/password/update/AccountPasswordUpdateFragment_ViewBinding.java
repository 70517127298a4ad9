/*
 * Connects AccountPasswordUpdateFragment to its inflated layout. The constructor finds the scroll
 * view, the old-password field and its container, and both new-password fields under source, and
 * wires the update button to onUpdatePasswordClick. unbind clears every one of those fragment
 * fields and the button listener, then runs the base binding's unbind.
 */
package com.talvanix.ykit.ui.fragment.password.update;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvanix.ykit.R;
import com.talvanix.ykit.ui.fragment.YBaseFragment_ViewBinding;

public class AccountPasswordUpdateFragment_ViewBinding extends YBaseFragment_ViewBinding {
  /**
   * Held so unbind can clear the fragment's fields; set to null on the first unbind.
   */
  public AccountPasswordUpdateFragment target;

  public View updateButton;

  @UiThread
  public AccountPasswordUpdateFragment_ViewBinding(final AccountPasswordUpdateFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'oldPassword'", EditText.class);
    target.oldPasswordContainer = Utils.findRequiredViewAsType(source, R.id.old_password_container, "field 'oldPasswordContainer'", FrameLayout.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtPasswordConfirmation = Utils.findRequiredViewAsType(source, R.id.edt_password_confirmation, "field 'edtPasswordConfirmation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onUpdatePasswordClick'");
    updateButton = view;
    // The debouncing listener ignores a second tap that arrives before it re-enables itself, so a
    // quick double tap does not send two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdatePasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    AccountPasswordUpdateFragment target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.oldPassword = null;
    target.oldPasswordContainer = null;
    target.edtPassword = null;
    target.edtPasswordConfirmation = null;

    // Removing the listener means the button no longer references the fragment after unbinding.
    updateButton.setOnClickListener(null);
    updateButton = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
