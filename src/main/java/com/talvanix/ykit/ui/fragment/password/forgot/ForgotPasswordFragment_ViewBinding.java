/*
 * Binds the layout's views to the fragment's fields and click methods, and reverses that in
 * unbind. The constructor looks up each required view in source, stores the typed references on
 * target, and keeps the clickable views so unbind can remove their listeners. Every listener is a
 * debouncing listener that calls one handler on the fragment.
 */
package com.talvanix.ykit.ui.fragment.password.forgot;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvanix.ykit.R;
import com.talvanix.ykit.ui.fragment.YBaseFragment_ViewBinding;

public class ForgotPasswordFragment_ViewBinding extends YBaseFragment_ViewBinding {
  public ForgotPasswordFragment target;

  public View rdPhoneView;
  public View rdEmailView;
  public View sendCodeView;
  public View exitView;

  @UiThread
  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rd_phone, "field 'rdPhone' and method 'onPhoneRadioClick'");
    target.rdPhone = Utils.castView(view, R.id.rd_phone, "field 'rdPhone'", RadioButton.class);
    rdPhoneView = view;
    // The debouncing listener makes a quick double tap run the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneRadioClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rd_email, "field 'rdEmail' and method 'onEmailRadioClick'");
    target.rdEmail = Utils.castView(view, R.id.rd_email, "field 'rdEmail'", RadioButton.class);
    rdEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailRadioClick();
      }
    });
    // The text field is bound without a listener, so no view reference is kept for unbind.
    target.edtEmailAndPhone = Utils.findRequiredViewAsType(source, R.id.edt_email_and_phone, "field 'edtEmailAndPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "method 'onSendCodeClick'");
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onExitClick'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdPhone = null;
    target.rdEmail = null;
    target.edtEmailAndPhone = null;

    // Removing the listeners stops the views from holding the fragment through the handler
    // closures.
    rdPhoneView.setOnClickListener(null);
    rdPhoneView = null;
    rdEmailView.setOnClickListener(null);
    rdEmailView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    exitView.setOnClickListener(null);
    exitView = null;

    // The superclass's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
