/*
 * Binds views from an inflated layout onto the fields of an AccountInfoFragment and connects six
 * clickable views to its click handlers. The constructor looks each view up by id in source and
 * fails if a required one is absent, stores most of them on the fragment, and keeps each clickable
 * view in a field of its own. unbind undoes this by clearing the fragment's fields, detaching
 * every listener and then handing over to the superclass.
 */
package com.talvanix.ykit.ui.fragment.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvanix.ykit.R;
import com.talvanix.ykit.ui.fragment.YBaseFragment_ViewBinding;

public class AccountInfoFragment_ViewBinding extends YBaseFragment_ViewBinding {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  public AccountInfoFragment target;

  /**
   * This field and the five view fields below hold the clickable views so that unbind can remove
   * their listeners, including the logout button, which has no field on the fragment.
   */
  public View viewActiveEmail;

  public View viewActivePhone;

  public View viewUpdateEmail;

  public View viewUpdatePhone;

  public View viewLogout;

  public View viewUpdate;

  @UiThread
  public AccountInfoFragment_ViewBinding(final AccountInfoFragment target, View source) {
    // The base binding runs first, so its views are bound before this class fills in the ones
    // below.
    super(target, source);

    this.target = target;

    target.layoutPhone = Utils.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone'");
    // Reused for each view that also gets a click listener, since that view is both stored and
    // wired up.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_active_email, "field 'btnActiveEmail' and method 'onActiveEmailClick'");
    target.btnActiveEmail = view;
    viewActiveEmail = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap triggers the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActiveEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_active_phone, "field 'btnActivePhone' and method 'onActivePhoneClick'");
    target.btnActivePhone = view;
    viewActivePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActivePhoneClick();
      }
    });
    target.tvAccountId = Utils.findRequiredViewAsType(source, R.id.tv_account_id, "field 'tvAccountId'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tv_warning, "field 'tvWarning'", TextView.class);
    target.layoutWarning = Utils.findRequiredView(source, R.id.layout_warning, "field 'layoutWarning'");
    view = Utils.findRequiredView(source, R.id.update_phone_view, "field 'updatePhoneView' and method 'onUpdatePhoneClick'");
    target.updatePhoneView = view;
    viewUpdatePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdatePhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_email_view, "field 'updateEmailView' and method 'onUpdateEmailClick'");
    target.updateEmailView = view;
    viewUpdateEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateEmailClick();
      }
    });
    target.ivAccountId = Utils.findRequiredViewAsType(source, R.id.iv_account_id, "field 'ivAccountId'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivEmail = Utils.findRequiredViewAsType(source, R.id.iv_email, "field 'ivEmail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateClick'");
    // The click listener goes on the plain view, while the field receives it cast to ImageView;
    // the cast throws if the layout gives this id another view type.
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", ImageView.class);
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateClick();
      }
    });
    // Only a listener is bound here, because the fragment has no field for the logout button.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onLogoutClick'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    AccountInfoFragment target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPhone = null;
    target.btnActiveEmail = null;
    target.btnActivePhone = null;
    target.tvAccountId = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvWarning = null;
    target.layoutWarning = null;
    target.updatePhoneView = null;
    target.updateEmailView = null;
    target.ivAccountId = null;
    target.ivPhone = null;
    target.ivEmail = null;
    target.btnUpdate = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // fragment reachable.
    viewActiveEmail.setOnClickListener(null);
    viewActiveEmail = null;
    viewActivePhone.setOnClickListener(null);
    viewActivePhone = null;
    viewUpdatePhone.setOnClickListener(null);
    viewUpdatePhone = null;
    viewUpdateEmail.setOnClickListener(null);
    viewUpdateEmail = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;

    // The superclass is released last, after this class has cleared its own state.
    super.unbind();
  }
}
