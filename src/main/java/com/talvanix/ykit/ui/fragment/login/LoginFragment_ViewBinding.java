/*
 * Binds LoginFragment's views on construction and releases them in unbind. The constructor looks
 * up the two text fields, the arrow image and the Facebook LoginButton into the target's fields.
 * It also attaches click listeners to the arrow and six other controls, each forwarding to the
 * target's handler method. Each clicked view is kept in a field so unbind can remove its listener;
 * unbind nulls the target's fields and then lets the base binding clear its own.
 */
package com.talvanix.ykit.ui.fragment.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.talvanix.ykit.R;
import com.talvanix.ykit.ui.fragment.YBaseFragment_ViewBinding;

/**
 * LoginFragment ViewBinding
 */
public class LoginFragment_ViewBinding extends YBaseFragment_ViewBinding {
    /**
     * Set in the constructor and nulled in unbind; a null value marks that the bindings were
     * already cleared.
     */
    public LoginFragment target;

    /**
     * These views are kept only so unbind can remove their click listeners and drop the
     * references.
     */
    public View ivArrowView;
    public View forgotPasswordView;
    public View loginAccountView;
    public View registerView;
    public View loginQuickView;
    public View loginGoogleView;
    public View loginFacebookView;

    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View source) {
        // The base binding is set up first, before this class fills the login fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
        // The arrow is both a field and a click target, so it is looked up once, then cast into
        // the field and given a listener.
        View iv_arrow = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onArrowButtonClick'");
        target.ivArrow = Utils.castView(iv_arrow, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        ivArrowView = iv_arrow;
        // DebouncingOnClickListener drops a second click that arrives before it re-enables itself,
        // so a fast double tap calls the handler once.
        iv_arrow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onArrowButtonClick();
            }
        });
        target.loginButtonFacebook = Utils.findRequiredViewAsType(source, R.id.btn_login_facebook_sdk, "field 'loginButtonFacebook'", LoginButton.class);

        // Views bound only for clicks are not stored on the target; the local view is kept here so
        // unbind can reach it.
        View tv_forgot_password = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'onForgotPasswordClick'");
        forgotPasswordView = tv_forgot_password;
        tv_forgot_password.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgotPasswordClick();
            }
        });

        View tv_login_account = Utils.findRequiredView(source, R.id.tv_login_account, "method 'onLoginAccountClick'");
        loginAccountView = tv_login_account;
        tv_login_account.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginAccountClick();
            }
        });

        View iv_register = Utils.findRequiredView(source, R.id.iv_register, "method 'onRegisterClick'");
        registerView = iv_register;
        iv_register.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegisterClick();
            }
        });

        View iv_login_quick = Utils.findRequiredView(source, R.id.iv_login_quick, "method 'onLoginQuickClick'");
        loginQuickView = iv_login_quick;
        iv_login_quick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginQuickClick();
            }
        });

        View iv_login_google = Utils.findRequiredView(source, R.id.iv_login_google, "method 'onLoginGoogleClick'");
        loginGoogleView = iv_login_google;
        iv_login_google.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginGoogleClick();
            }
        });

        View iv_login_facebook = Utils.findRequiredView(source, R.id.iv_login_facebook, "method 'onLoginFacebookClick'");
        loginFacebookView = iv_login_facebook;
        iv_login_facebook.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLoginFacebookClick();
            }
        });
    }

    @Override
    public void unbind() {
        LoginFragment target = this.target;
        if (target == null) {
            // A second unbind throws instead of failing later on the nulled views.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind call hit the check above.
            this.target = null;
            target.edtUsername = null;
            target.edtPassword = null;
            target.ivArrow = null;
            target.loginButtonFacebook = null;

            ivArrowView.setOnClickListener(null);
            ivArrowView = null;
            forgotPasswordView.setOnClickListener(null);
            forgotPasswordView = null;
            loginAccountView.setOnClickListener(null);
            loginAccountView = null;
            registerView.setOnClickListener(null);
            registerView = null;
            loginQuickView.setOnClickListener(null);
            loginQuickView = null;
            loginGoogleView.setOnClickListener(null);
            loginGoogleView = null;
            loginFacebookView.setOnClickListener(null);
            loginFacebookView = null;

            // The base binding is released last, after this class has cleared its own fields and
            // listeners.
            super.unbind();
        }
    }
}
