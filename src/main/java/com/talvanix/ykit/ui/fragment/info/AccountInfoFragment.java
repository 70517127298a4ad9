/*
 * Shows the signed-in account's id, email and phone with their activation state, and lets the user
 * update the profile, activate the email or phone, or log out. The presenter is injected and
 * attached in onCreate and detached in onDestroy. Its results come back through the
 * AccountInfoMvpView callbacks, which re-render the screen with refreshView. refreshView copies
 * the email and phone from the session's AccountDto into fields that needsActivation and the click
 * handlers read, so it has to run before them. A Firebase phone sign-in result arrives in
 * onActivityResult under request code 222 and is passed on to the presenter.
 */
package com.talvanix.ykit.ui.fragment.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.crashlytics.android.Crashlytics;
import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.talvanix.ykit.R;
import com.talvanix.ykit.R2;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.Session;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.injection.component.DaggerFragmentComponent;
import com.talvanix.ykit.ui.activity.account.AccountActivity;
import com.talvanix.ykit.ui.dialog.AlertDialog;
import com.talvanix.ykit.ui.dialog.CensorshipDialog;
import com.talvanix.ykit.ui.fragment.YBaseFragment;
import com.talvanix.ykit.ui.fragment.password.update.AccountPasswordUpdateFragment_;
import com.talvanix.ykit.ui.fragment.update.AccountUpdateFragment_;
import com.talvanix.ykit.util.ActivityUtil;
import com.talvanix.ykit.util.CommonUtil;
import com.talvanix.ykit.util.MessageUtil;

import javax.inject.Inject;

public class AccountInfoFragment extends YBaseFragment implements AccountInfoMvpView {

    @BindView(R2.id.iv_account_id)
    public ImageView ivAccountId;
    @BindView(R2.id.iv_email)
    public ImageView ivEmail;
    @BindView(R2.id.iv_phone)
    public ImageView ivPhone;

    @BindView(R2.id.btn_active_email)
    public View btnActiveEmail;
    @BindView(R2.id.btn_active_phone)
    public View btnActivePhone;
    @BindView(R2.id.btn_update)
    public ImageView btnUpdate;

    @BindView(R2.id.tv_account_id)
    public TextView tvAccountId;
    @BindView(R2.id.tv_email)
    public TextView tvEmail;
    @BindView(R2.id.tv_phone)
    public TextView tvPhone;
    @BindView(R2.id.tv_warning)
    public TextView tvWarning;

    @BindView(R2.id.layout_warning)
    public View layoutWarning;
    @BindView(R2.id.layout_phone)
    public View layoutPhone;
    @BindView(R2.id.update_email_view)
    public View updateEmailView;
    @BindView(R2.id.update_phone_view)
    public View updatePhoneView;

    @Inject
    public AccountInfoPresenter presenter;

    /**
     * When true, refreshView does not make the phone activate button visible for an unverified
     * phone. The button keeps whatever visibility it had.
     */
    public boolean hidePhoneActivation;

    /**
     * These are copies of the session account's email and phone, set by refreshView. They stay
     * null until it runs with a non-null account.
     */
    public String email, phone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((DaggerFragmentComponent) getFragmentComponent()).accountInfoFragmentMembersInjector.injectMembers(this);
        presenter.attachView(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passing the current typeface keeps the font family and only adds bold.
        tvAccountId.setTypeface(tvAccountId.getTypeface(), Typeface.BOLD);
        tvPhone.setTypeface(tvPhone.getTypeface(), Typeface.BOLD);
        tvEmail.setTypeface(tvEmail.getTypeface(), Typeface.BOLD);

        // This must run before needsActivation below, which reads the email and phone fields that
        // refreshView sets.
        refreshView();

        boolean needsUpdate = needsActivation();
        // The flag is read as false when it was never stored. It is cleared before the dialog is
        // shown, so each time it is set the dialog appears at most once.
        boolean censorshipDialogRequested = SPUtils.getInstance().getBoolean("SHARED_PREFERENCES_SHOW_CENSORSHIP_DIALOG");
        boolean shouldExposeCensorshipDialog = needsUpdate && censorshipDialogRequested;
        if (shouldExposeCensorshipDialog) {
            SPUtils.getInstance().put("SHARED_PREFERENCES_SHOW_CENSORSHIP_DIALOG", false);
            CensorshipDialog censorshipDialog = new CensorshipDialog(getActivity());
            // Accepting the dialog leads into the same update flow as the update button.
            censorshipDialog.listener = () -> onUpdateClick();
            censorshipDialog.show();
        }

        presenter.loadAlert();
    }

    /**
     * Returns false only when the email is non-empty and active, and either the config disables
     * phone or the phone is non-empty and active. Example: an active email with phone enabled and
     * an empty phone returns true. A missing account also returns true.
     */
    public final boolean needsActivation() {
        Session session = YKit.instance().getSession();
        AccountDto accountDto = session.getAccountDto();
        if (accountDto == null) return true;

        // && binds tighter than ||, so the phone check is one grouped alternative to the config
        // check.
        if (!TextUtils.isEmpty(email) && accountDto.isActiveEmail() && (!session.getConfigDto().isEnablePhone()
                || !TextUtils.isEmpty(phone) && accountDto.isActivePhone())) {
            return false;
        }

        return true;
    }

    /**
     * Renders the account state from the session. With no account it returns early and leaves the
     * views and the email/phone fields as they were.
     */
    public final void refreshView() {
        Session session = YKit.instance().getSession();
        AccountDto accountDto = session.getAccountDto();
        if (accountDto == null) return;

        email = accountDto.getEmail();
        phone = accountDto.getPhone();

        tvAccountId.setText(String.valueOf(accountDto.getId()));

        // The account id is shown in green with a green icon background when
        // CommonUtil.hasBalance() is true, otherwise in the dark grey style.
        if (CommonUtil.hasBalance()) {
            // green
            tvAccountId.setTextColor(ContextCompat.getColor(getActivity(), R.color.green1));
            ivAccountId.setImageResource(R.drawable.ic_account);
            ivAccountId.setBackground(getResources().getDrawable(R.drawable.bg_ic_green));
        } else {
            // white
            tvAccountId.setTextColor(ContextCompat.getColor(getActivity(), R.color.black8));
            ivAccountId.setImageResource(R.drawable.ic_account_white);
            ivAccountId.setBackground(getResources().getDrawable(R.drawable.bg_ic_grey));
        }

        // Email has three states. Empty hides the text and shows the update prompt. Active shows
        // the masked address in green. Otherwise the full address is shown with the activate
        // button.
        if (TextUtils.isEmpty(email)) {
            ivEmail.setImageResource(R.drawable.ic_email_white);
            tvEmail.setVisibility(View.GONE);
            updateEmailView.setVisibility(View.VISIBLE);
            btnActiveEmail.setVisibility(View.GONE);
            ivEmail.setBackground(getResources().getDrawable(R.drawable.bg_ic_grey));
        } else if (accountDto.isActiveEmail()) {
            ivEmail.setImageResource(R.drawable.btn_email_activated);
            tvEmail.setText(MessageUtil.maskEmail(email));
            tvEmail.setTextColor(ContextCompat.getColor(getActivity(), R.color.green1));
            tvEmail.setVisibility(View.VISIBLE);
            updateEmailView.setVisibility(View.GONE);
            btnActiveEmail.setVisibility(View.GONE);
            ivEmail.setBackground(getResources().getDrawable(R.drawable.bg_ic_green));
        } else {
            ivEmail.setImageResource(R.drawable.ic_email_white);
            tvEmail.setText(email);
            tvEmail.setTextColor(ContextCompat.getColor(getActivity(), R.color.black8));
            tvEmail.setVisibility(View.VISIBLE);
            updateEmailView.setVisibility(View.GONE);
            btnActiveEmail.setVisibility(View.VISIBLE);
            ivEmail.setBackground(getResources().getDrawable(R.drawable.bg_ic_grey));
        }

        // Phone follows the same three states as email, except that hidePhoneActivation can hold
        // back the activate button.
        if (TextUtils.isEmpty(phone)) {
            ivPhone.setImageResource(R.drawable.ic_phone_white);
            tvPhone.setVisibility(View.GONE);
            updatePhoneView.setVisibility(View.VISIBLE);
            btnActivePhone.setVisibility(View.GONE);
            ivPhone.setBackground(getResources().getDrawable(R.drawable.bg_ic_grey));
        } else if (accountDto.isActivePhone()) {
            ivPhone.setImageResource(R.drawable.btn_phone_activated);
            tvPhone.setText(MessageUtil.maskPhoneNumber(phone));
            tvPhone.setTextColor(ContextCompat.getColor(getActivity(), R.color.green1));
            tvPhone.setVisibility(View.VISIBLE);
            updatePhoneView.setVisibility(View.GONE);
            btnActivePhone.setVisibility(View.GONE);
            ivPhone.setBackground(getResources().getDrawable(R.drawable.bg_ic_green));
        } else {
            ivPhone.setImageResource(R.drawable.ic_phone_white);
            tvPhone.setText(phone);
            tvPhone.setTextColor(ContextCompat.getColor(getActivity(), R.color.black8));
            tvPhone.setVisibility(View.VISIBLE);
            updatePhoneView.setVisibility(View.GONE);
            ivPhone.setBackground(getResources().getDrawable(R.drawable.bg_ic_grey));
            if (!hidePhoneActivation) {
                btnActivePhone.setVisibility(View.VISIBLE);
            }
        }

        // The warning is hidden with INVISIBLE rather than GONE, so the space it takes in the
        // layout stays reserved.
        if (needsActivation()) {
            tvWarning.setText(R.string.account_info_notify_update_profile_not_active);
            layoutWarning.setVisibility(View.VISIBLE);
        } else {
            tvWarning.setText(R.string.account_info_notify_update_profile_active);
            layoutWarning.setVisibility(View.INVISIBLE);
        }

        // The update button is hidden only when the account has a balance and nothing needs
        // activating.
        if (CommonUtil.hasBalance() && !needsActivation()) {
            btnUpdate.setVisibility(View.GONE);
        } else {
            btnUpdate.setVisibility(View.VISIBLE);
        }

        // The phone row depends on the config flag, and it keeps its space when hidden.
        layoutPhone.setVisibility(session.getConfigDto().isEnablePhone() ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R2.id.btn_logout)
    public void onLogoutClick() {
        presenter.logout();
    }

    @OnClick(R2.id.btn_update)
    public void onUpdateClick() {
        // An account with no password is first sent to the password update screen. The cast
        // assumes the host activity is AccountActivity. Without an account there is nothing to update.
        AccountDto accountDto = YKit.instance().getSession().getAccountDto();
        if (accountDto == null) return;
        if (TextUtils.isEmpty(accountDto.getPassword())) {
            new AlertDialog(getContext(), getContext().getString(R.string.dialog_remind_update_password)).show();
            ((AccountActivity) getActivity()).pushFragment(AccountPasswordUpdateFragment_.builder().build(), true, true);
        } else {
            ((AccountActivity) getActivity()).pushFragment(AccountUpdateFragment_.builder().build(), true, true);
        }
    }

    /**
     * An activation request is sent only for a non-empty email that the session account does not
     * already mark as active.
     */
    @OnClick(R2.id.btn_active_email)
    public void onActiveEmailClick() {
        if (!TextUtils.isEmpty(email)) {
            Session session = YKit.instance().getSession();
            AccountDto accountDto = session.getAccountDto();
            if (!accountDto.isActiveEmail()) {
                presenter.activateEmail(email);
            }
        }
    }

    @OnClick(R2.id.btn_active_phone)
    public void onActivePhoneClick() {
        // Passes the cached phone, which is still null if refreshView has not yet found an
        // account.
        ActivityUtil.startPhoneSignIn(this, phone);
    }

    @OnClick(R2.id.update_email_view)
    public void onUpdateEmailClick() {
        onUpdateClick();
    }

    @OnClick(R2.id.update_phone_view)
    public void onUpdatePhoneClick() {
        onUpdateClick();
    }

    @Override
    public void onLogoutSuccess(BaseDto baseDto) {
        MessageUtil.showToast(getActivity(), baseDto.getMessage());

        // A successful logout (code 1) also logs the user out locally.
        if (baseDto.getStatus() == 1) {
            CommonUtil.logout(getActivity());
        }
    }

    @Override
    public void onActivePhoneSuccess(BaseDto baseDto) {
        // Status 1 marks the session account's phone as active, so the refreshView below shows the
        // verified state without reloading the account.
        if (baseDto.getStatus() == 1) {
            YKit.instance().getSession().getAccountDto().setActivePhone(true);
            btnActivePhone.setVisibility(View.GONE);
        }

        showMessageDialog(baseDto);

        refreshView();
    }

    @Override
    public void onActiveEmailSuccess(BaseDto baseDto) {
        // The session's email flag is not changed here, so refreshView shows whatever state the
        // session already holds.
        showMessageDialog(baseDto);

        refreshView();
    }

    /**
     * A null or empty message shows no dialog.
     */
    public final void showMessageDialog(BaseDto baseDto) {
        String msg = baseDto.getMessage();
        if (!TextUtils.isEmpty(msg)) {
            new AlertDialog(getActivity(), msg, false, true).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 222 with non-null data is handled. Any other result is ignored.
        if (requestCode == 222 && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                if (user != null) {
                    // set to verified
                    String uid = user.getUid();
                    String phoneNumber = user.getPhoneNumber();

                    FirebaseAuth.getInstance().signOut();

                    presenter.activatePhone(uid, phoneNumber);
                } else {
                    Crashlytics.log("user is null");
                }
            } else {
                // A failed sign-in shows the IdpResponse error text. A result without an error
                // shows nothing.
                IdpResponse response = IdpResponse.fromResultIntent(data);
                if (response != null && response.getError() != null) {
                    String error = response.getError().toString();
                    new AlertDialog(getActivity(), error).show();
                }
            }
        }
    }
}
