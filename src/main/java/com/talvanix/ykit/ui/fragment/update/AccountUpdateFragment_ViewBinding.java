/*
 * Connects AccountUpdateFragment's view fields to views in the inflated layout by ID and wires
 * four click handlers. unbind reverses every step. The constructor looks up each required view in
 * source, casts it where a type is needed, and sets a debounced listener that calls the matching
 * fragment method. unbind clears the fields and listeners and can run only once per binding.
 */
package com.talvanix.ykit.ui.fragment.update;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvanix.ykit.R;
import com.talvanix.ykit.ui.fragment.YBaseFragment_ViewBinding;

public class AccountUpdateFragment_ViewBinding extends YBaseFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; null means the binding has already been cleared.
   */
  public AccountUpdateFragment target;

  /**
   * The views that have click listeners are kept here so that unbind can remove the listeners even
   * after the fragment's fields are nulled.
   */
  public View edtBirthdayView;

  public View edtCmndTimeView;

  public View btnUpdateView;

  public View btnLogoutView;

  @UiThread
  public AccountUpdateFragment_ViewBinding(final AccountUpdateFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.layoutAdditional = Utils.findRequiredView(source, R.id.layout_additional, "field 'layoutAdditional'");
    target.layoutPhone = Utils.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone'");
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    // One lookup serves both the field and the click handler, which is why the error text names
    // both.
    view = Utils.findRequiredView(source, R.id.edt_birthday, "field 'edtBirthday' and method 'onBirthdayClick'");
    target.edtBirthday = Utils.castView(view, R.id.edt_birthday, "field 'edtBirthday'", EditText.class);
    edtBirthdayView = view;
    // The debouncing listener turns a rapid double tap into a single call, so only one date picker
    // opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthdayClick();
      }
    });
    target.edtCmnd = Utils.findRequiredViewAsType(source, R.id.edt_cmnd, "field 'edtCmnd'", EditText.class);
    target.edtCmndLocation = Utils.findRequiredViewAsType(source, R.id.edt_cmnd_location, "field 'edtCmndLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edt_cmnd_time, "field 'edtCmndTime' and method 'onCmndTimeClick'");
    target.edtCmndTime = Utils.castView(view, R.id.edt_cmnd_time, "field 'edtCmndTime'", EditText.class);
    edtCmndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCmndTimeClick();
      }
    });
    target.edtFullName = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edtFullName'", EditText.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvChangeOnlyOnce = Utils.findRequiredViewAsType(source, R.id.tv_change_only_once, "field 'tvChangeOnlyOnce'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateProfileClick'");
    target.btnUpdate = view;
    btnUpdateView = view;
    // Debouncing here also keeps a double tap from opening two password dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateProfileClick();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvCmnd = Utils.findRequiredViewAsType(source, R.id.tv_cmnd, "field 'tvCmnd'", TextView.class);
    target.tvCmndLocation = Utils.findRequiredViewAsType(source, R.id.tv_cmnd_location, "field 'tvCmndLocation'", TextView.class);
    target.tvCmndTime = Utils.findRequiredViewAsType(source, R.id.tv_cmnd_time, "field 'tvCmndTime'", TextView.class);
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tvFullName'", TextView.class);
    target.ivAccountId = Utils.findRequiredViewAsType(source, R.id.iv_account_id, "field 'ivAccountId'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivEmail = Utils.findRequiredViewAsType(source, R.id.iv_email, "field 'ivEmail'", ImageView.class);
    // btn_logout has no field on the fragment; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onLogoutClick'");
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    AccountUpdateFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.layoutAdditional = null;
    target.layoutPhone = null;
    target.edtUsername = null;
    target.edtEmail = null;
    target.edtPhone = null;
    target.edtAddress = null;
    target.edtBirthday = null;
    target.edtCmnd = null;
    target.edtCmndLocation = null;
    target.edtCmndTime = null;
    target.edtFullName = null;
    target.tvUsername = null;
    target.tvChangeOnlyOnce = null;
    target.tvEmail = null;
    target.tvPhone = null;
    target.btnUpdate = null;
    target.tvAddress = null;
    target.tvBirthday = null;
    target.tvCmnd = null;
    target.tvCmndLocation = null;
    target.tvCmndTime = null;
    target.tvFullName = null;
    target.ivAccountId = null;
    target.ivPhone = null;
    target.ivEmail = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    edtBirthdayView.setOnClickListener(null);
    edtBirthdayView = null;
    edtCmndTimeView.setOnClickListener(null);
    edtCmndTimeView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
