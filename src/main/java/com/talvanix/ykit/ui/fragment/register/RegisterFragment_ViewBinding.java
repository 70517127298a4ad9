/*
 * Binds RegisterFragment's views. The constructor looks up each required view in source and
 * assigns it to the matching fragment field. It also wires five clickable views to the fragment's
 * handlers through debouncing listeners and keeps those views in its own fields. unbind reverses
 * this exactly once: it clears the fragment fields, removes the listeners and then lets the base
 * binding unbind.
 */
package com.talvanix.ykit.ui.fragment.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvanix.ykit.R;
import com.talvanix.ykit.ui.fragment.YBaseFragment_ViewBinding;

public class RegisterFragment_ViewBinding
        extends YBaseFragment_ViewBinding {

    public RegisterFragment target;

    /**
     * These five fields keep the clickable views so unbind can remove their listeners even though
     * some fragment fields are also nulled.
     */
    public View viewEdtBirthday;

    public View viewEdtCmndTime;

    public View viewBtnExit;

    public View viewTvTermsOfUse;

    public View viewTvRegister;

    @UiThread
    public RegisterFragment_ViewBinding(final RegisterFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source; the description string names
        // the field in that error.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.layoutAdditional = Utils.findRequiredView(source, R.id.layout_additional, "field 'layoutAdditional'");
        target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        target.edtPasswordConfirmation = Utils.findRequiredViewAsType(source, R.id.edt_password_confirmation, "field 'edtPasswordConfirmation'", EditText.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
        // Birthday and ID date are both fields and click targets; each view is found once, cast
        // for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.edt_birthday, "field 'edtBirthday' and method 'onBirthdayClick'");
        target.edtBirthday = Utils.castView(view, R.id.edt_birthday, "field 'edtBirthday'", EditText.class);
        this.viewEdtBirthday = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap opens only one date picker.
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
        this.viewEdtCmndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCmndTimeClick();
            }
        });
        target.edtFullName = Utils.findRequiredViewAsType(source, R.id.edt_full_name, "field 'edtFullName'", EditText.class);
        target.cbTerm = Utils.findRequiredViewAsType(source, R.id.cb_term, "field 'cbTerm'", CheckBox.class);
        // Register, terms and exit are bound only for clicks and are not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onRegisterClick'");
        this.viewTvRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegisterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_terms_of_use, "method 'onTermsOfUseClick'");
        this.viewTvTermsOfUse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTermsOfUseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onExitClick'");
        this.viewBtnExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExitClick();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of repeating work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.layoutAdditional = null;
        target.edtUsername = null;
        target.edtPassword = null;
        target.edtPasswordConfirmation = null;
        target.edtEmail = null;
        target.edtPhone = null;
        target.edtAddress = null;
        target.edtBirthday = null;
        target.edtCmnd = null;
        target.edtCmndLocation = null;
        target.edtCmndTime = null;
        target.edtFullName = null;
        target.cbTerm = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views no
        // longer reference the fragment.
        viewEdtBirthday.setOnClickListener(null);
        this.viewEdtBirthday = null;
        viewEdtCmndTime.setOnClickListener(null);
        this.viewEdtCmndTime = null;
        viewTvRegister.setOnClickListener(null);
        this.viewTvRegister = null;
        viewTvTermsOfUse.setOnClickListener(null);
        this.viewTvTermsOfUse = null;
        viewBtnExit.setOnClickListener(null);
        this.viewBtnExit = null;

        // The base binding is unbound last, after this class's own fields.
        super.unbind();
    }

}
