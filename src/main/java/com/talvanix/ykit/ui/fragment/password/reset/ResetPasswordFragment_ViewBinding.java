/*
 * Connects ResetPasswordFragment to its inflated layout. The constructor finds both password
 * fields and the update and exit buttons under source, and wires the buttons to onUpdateClick and
 * onExitClick. unbind undoes this, clearing the fragment's view fields and the listeners before
 * the base binding's unbind runs.
 */
package com.talvanix.ykit.ui.fragment.password.reset;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvanix.ykit.R;
import com.talvanix.ykit.ui.fragment.YBaseFragment_ViewBinding;

public class ResetPasswordFragment_ViewBinding extends YBaseFragment_ViewBinding {
  /**
   * Held so unbind can clear the fragment's fields; set to null on the first unbind.
   */
  public ResetPasswordFragment target;

  public View updateButton;

  public View exitButton;

  @UiThread
  public ResetPasswordFragment_ViewBinding(final ResetPasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText; the
    // quoted text names the field in that error.
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    target.edtPasswordConfirmation = Utils.findRequiredViewAsType(source, R.id.edt_password_confirmation, "field 'edtPasswordConfirmation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onUpdateClick'");
    updateButton = view;
    // The debouncing listener ignores a second tap that arrives before it re-enables itself, so a
    // quick double tap does not start two reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onExitClick'");
    exitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPassword = null;
    target.edtPasswordConfirmation = null;

    // Listeners are removed so the button views no longer reference the fragment after unbinding.
    updateButton.setOnClickListener(null);
    updateButton = null;
    exitButton.setOnClickListener(null);
    exitButton = null;

    super.unbind();
  }
}
