/*
 * Shows the signed-in account's profile for editing and sends the edits through the injected
 * presenter. onCreate injects the fields and attaches the presenter. onViewCreated copies the
 * session's AccountDto into each pair of EditText and TextView, then chooses which one of each
 * pair is visible from the balance, activation and config flags. The update button checks the
 * edited fields, asks for the current password, asks for a final confirmation, and then calls
 * either changeAccountName or updateAccountInformation. Results come back through onAccountUpdated
 * and onLogoutSuccess, which update the session, the local Account record and shared preferences
 * before handing control back to AccountActivity.
 */
package com.talvanix.ykit.ui.fragment.update;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.Session;
import com.talvanix.ykit.data.model.Account;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.ui.activity.account.AccountActivity;
import com.talvanix.ykit.ui.dialog.AlertDialog;
import com.talvanix.ykit.ui.dialog.OldPasswordDialog;
import com.talvanix.ykit.ui.fragment.YBaseFragment;
import com.talvanix.ykit.util.CommonUtil;
import com.talvanix.ykit.util.DialogUtil;
import com.talvanix.ykit.util.MessageUtil;

import javax.inject.Inject;

public class AccountUpdateFragment extends YBaseFragment implements AccountUpdateMvpView {

    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;

    @BindView(R.id.layout_additional)
    public View layoutAdditional;

    @BindView(R.id.layout_phone)
    public View layoutPhone;

    @BindView(R.id.edt_username)
    public EditText edtUsername;

    @BindView(R.id.edt_email)
    public EditText edtEmail;

    @BindView(R.id.edt_phone)
    public EditText edtPhone;

    @BindView(R.id.edt_address)
    public EditText edtAddress;

    @BindView(R.id.edt_birthday)
    public EditText edtBirthday;

    @BindView(R.id.edt_cmnd)
    public EditText edtCmnd;

    @BindView(R.id.edt_cmnd_location)
    public EditText edtCmndLocation;

    @BindView(R.id.edt_cmnd_time)
    public EditText edtCmndTime;

    @BindView(R.id.edt_full_name)
    public EditText edtFullName;

    @BindView(R.id.tv_username)
    public TextView tvUsername;

    @BindView(R.id.tv_change_only_once)
    public TextView tvChangeOnlyOnce;

    @BindView(R.id.tv_email)
    public TextView tvEmail;

    @BindView(R.id.tv_phone)
    public TextView tvPhone;

    @BindView(R.id.btn_update)
    public View btnUpdate;

    @BindView(R.id.tv_address)
    public TextView tvAddress;

    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;

    @BindView(R.id.tv_cmnd)
    public TextView tvCmnd;

    @BindView(R.id.tv_cmnd_location)
    public TextView tvCmndLocation;

    @BindView(R.id.tv_cmnd_time)
    public TextView tvCmndTime;

    @BindView(R.id.tv_full_name)
    public TextView tvFullName;

    @BindView(R.id.iv_account_id)
    public ImageView ivAccountId;

    @BindView(R.id.iv_phone)
    public ImageView ivPhone;

    @BindView(R.id.iv_email)
    public ImageView ivEmail;

    @Inject
    public AccountUpdatePresenter presenter;

    /**
     * Returns true only when both the session account's password and value are non-empty, so it
     * reads the session's AccountDto on every call and expects one to be present. If the stored
     * password is empty, every check built on this fails, and onUpdateProfileClick stops at its
     * first alert.
     */
    public final boolean isSessionAndValueSet(String value) {
        return !TextUtils.isEmpty(YKit.instance().getSession().getAccountDto().getPassword())
                && !TextUtils.isEmpty(value);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing the current typeface keeps each label's font family and only adds the bold
        // style.
        tvUsername.setTypeface(tvUsername.getTypeface(), Typeface.BOLD);
        tvEmail.setTypeface(tvEmail.getTypeface(), Typeface.BOLD);
        tvPhone.setTypeface(tvPhone.getTypeface(), Typeface.BOLD);
        tvAddress.setTypeface(tvAddress.getTypeface(), Typeface.BOLD);
        tvBirthday.setTypeface(tvBirthday.getTypeface(), Typeface.BOLD);
        tvCmnd.setTypeface(tvCmnd.getTypeface(), Typeface.BOLD);
        tvCmndLocation.setTypeface(tvCmndLocation.getTypeface(), Typeface.BOLD);
        tvCmndTime.setTypeface(tvCmndTime.getTypeface(), Typeface.BOLD);
        tvFullName.setTypeface(tvFullName.getTypeface(), Typeface.BOLD);

        Session session = YKit.instance().getSession();
        AccountDto accountDto = session.getAccountDto();
        // With no account in the session, the view stays as the layout defines it: no fields are
        // filled, no watcher is added and the activity is not notified.
        if (accountDto != null) {
            String username = accountDto.getUsername();
            String email = accountDto.getEmail();
            String phone = accountDto.getPhone();

            // Username
            tvUsername.setText(username);
            // Each value goes into both the read-only TextView and the EditText; the visibility
            // branches below decide which of the two the user sees.
            edtUsername.setText(username);

            // Email
            tvEmail.setText(MessageUtil.maskEmail(email));
            // The TextView shows the masked email, while the EditText holds the raw value so that
            // it can be edited and compared later.
            edtEmail.setText(email);

            // Phone
            tvPhone.setText(MessageUtil.maskPhoneNumber(phone));
            edtPhone.setText(phone);

            // For Account has Balance
            if (CommonUtil.hasBalance()) {
                edtUsername.setVisibility(View.GONE);
                tvChangeOnlyOnce.setVisibility(View.GONE);
                tvUsername.setVisibility(View.VISIBLE);
                ivAccountId.setImageResource(R.drawable.ic_account);
                ivAccountId.setBackgroundResource(R.drawable.bg_ic_green);
            } else {
                edtUsername.setVisibility(View.VISIBLE);
                tvChangeOnlyOnce.setVisibility(View.VISIBLE);
                tvUsername.setVisibility(View.GONE);
                ivAccountId.setImageResource(R.drawable.ic_account_white);
            }

            // Set email for account activated
            if (TextUtils.isEmpty(email) || accountDto.isActiveEmail() == false) {
                edtEmail.setVisibility(View.VISIBLE);
                tvEmail.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(email)) {
                    edtEmail.setText(email);
                }
                ivEmail.setImageResource(R.drawable.ic_email_white);
            } else {
                edtEmail.setVisibility(View.GONE);
                tvEmail.setVisibility(View.VISIBLE);
                ivEmail.setImageResource(R.drawable.btn_email_activated);
                ivEmail.setBackgroundResource(R.drawable.bg_ic_green);
            }

            // In the not-activated case only the icon changes, so edtPhone and tvPhone keep
            // whatever visibility the layout gives them. In the activated case the masked text
            // replaces the EditText.
            if (TextUtils.isEmpty(phone) || accountDto.isActivePhone() == false) {
                ivPhone.setImageResource(R.drawable.ic_phone_white);
            } else {
                edtPhone.setVisibility(View.GONE);
                tvPhone.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(phone)) {
                    edtPhone.setText(phone);
                }
                ivPhone.setImageResource(R.drawable.btn_phone_activated);
                ivPhone.setBackgroundResource(R.drawable.bg_ic_green);
            }

            // Full name
            String fullName = accountDto.getFullName();
            edtFullName.setText(fullName);
            tvFullName.setText(fullName);

            // Address
            String address = accountDto.getAddress();
            edtAddress.setText(address);
            tvAddress.setText(address);

            // Birthday
            String birthday = accountDto.getBirthday();
            edtBirthday.setText(birthday);
            tvBirthday.setText(birthday);

            // CMND
            String cmnd = accountDto.getCmnd();
            edtCmnd.setText(cmnd);
            tvCmnd.setText(cmnd);

            // CMND location
            String cmndLocation = accountDto.getLocationCmnd();
            edtCmndLocation.setText(cmndLocation);
            tvCmndLocation.setText(cmndLocation);

            // CMND time
            String cmndTime = accountDto.getTimeCmnd();
            edtCmndTime.setText(cmndTime);
            tvCmndTime.setText(cmndTime);

            // Expects the session to hold a config. Its phone flag shows or hides the whole phone
            // row, whatever the activation state set above.
            if (session.getConfigDto().isEnablePhone()) {
                layoutPhone.setVisibility(View.VISIBLE);
            } else {
                layoutPhone.setVisibility(View.GONE);
            }

            // Both branches give the scroll view the same fixed height. They differ only in
            // whether the additional section and the vertical scrollbar are shown.
            if (session.getConfigDto().isEnableAllContent()) {
                layoutAdditional.setVisibility(View.VISIBLE);
                int scrollHeight = getResources().getDimensionPixelSize(R.dimen.scroll_view_height_in_update_3_form);
                LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scrollHeight);
                scrollView.setLayoutParams(scrollParams);
                scrollView.setVerticalScrollBarEnabled(true);
            } else {
                layoutAdditional.setVisibility(View.GONE);
                int scrollHeight = getResources().getDimensionPixelSize(R.dimen.scroll_view_height_in_update_3_form);
                LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scrollHeight);
                scrollView.setLayoutParams(scrollParams);
                scrollView.setVerticalScrollBarEnabled(false);
            }

            // Set edit text change listener
            edtUsername.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String username = edtUsername.getText().toString();
                    if (TextUtils.isEmpty(username)) {
                        tvChangeOnlyOnce.setVisibility(View.INVISIBLE);
                    } else if (username.length() > 0 && username.length() < 15){
                        tvChangeOnlyOnce.setVisibility(View.VISIBLE);
                    } else {
                        tvChangeOnlyOnce.setVisibility(View.INVISIBLE);
                    }
                }
            });

            // Notify cho Activity cap nhat user info
            AccountActivity accountActivity = (AccountActivity) getActivity();
            accountActivity.showAccountInfo();
        }
    }

    @OnClick(R.id.edt_birthday)
    public void onBirthdayClick() {
        // DatePicker months start at 0, hence the +1. Picking the third month gives monthOfYear 2,
        // which is formatted as 3, with day first and year last. The picker opens at fixed values
        // passed to DialogUtil.
        DialogUtil.showDatePicker(getActivity(), (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {
            edtBirthday.setText(getString(R.string.general_format_date, dayOfMonth, monthOfYear + 1, year));
        }, 1, 1, 1990);
    }

    @OnClick(R.id.edt_cmnd_time)
    public void onCmndTimeClick() {
        DialogUtil.showDatePicker(getActivity(), (DatePicker view, int year, int monthOfYear, int dayOfMonth) -> {
            edtCmndTime.setText(getString(R.string.general_format_date, dayOfMonth, monthOfYear + 1, year));
        }, 1, 1, 2000);
    }

    @OnClick(R.id.btn_update)
    public void onUpdateProfileClick() {
        // Returns without feedback when there is no account or no username, because the username
        // comparison below calls equals on the stored name.
        Session session = YKit.instance().getSession();
        AccountDto accountDto = session.getAccountDto();
        if (accountDto == null || accountDto.getUsername() == null) {
            return;
        }

        // All fields are read once here. The dialog callbacks capture these final strings, so
        // anything typed while the dialogs are open is not sent.
        String newUsername = edtUsername.getText().toString();
        String newEmail = edtEmail.getText().toString();
        String newPhone = edtPhone.getText().toString();
        String newAddress = edtAddress.getText().toString();
        String newBirthday = edtBirthday.getText().toString();
        String newCmnd = edtCmnd.getText().toString();
        String newCmndLocation = edtCmndLocation.getText().toString();
        String newCmndTime = edtCmndTime.getText().toString();
        String fullName = edtFullName.getText().toString();

        // This flag decides which presenter method is called after confirmation: changeAccountName
        // when the text differs from the stored name, otherwise updateAccountInformation.
        boolean isChangeUsername = !accountDto.getUsername().equals(newUsername);

        // This check runs before the password dialog opens. It fails on an empty username or an
        // empty session password, and in either case shows the username alert.
        if (isSessionAndValueSet(newUsername) == false) {
            new AlertDialog(getContext(), getContext().getString(R.string.general_notify_username_empty)).show();
            return;
        }

        // The listener is set before show(), so onConfirm is in place when the user confirms the
        // dialog.
        OldPasswordDialog oldPasswordDialog = new OldPasswordDialog(getActivity());
        oldPasswordDialog.listener = new OldPasswordDialog.OnButtonClickListener() {
            @Override
            public void onConfirm(String oldPassword) {
                // An empty password only shows an alert and ends this confirmation; nothing
                // reaches the presenter.
                if (TextUtils.isEmpty(oldPassword)) {
                    new AlertDialog(getContext(),
                            getString(R.string.general_enter_confirm_pass)).show();
                    return;
                }

                boolean isUpdateEmail = !TextUtils.isEmpty(newEmail)
                        && (TextUtils.isEmpty(accountDto.getEmail()) || !accountDto.getEmail().equals(newEmail));
                boolean isUpdatePhone = !TextUtils.isEmpty(newPhone)
                        && (TextUtils.isEmpty(accountDto.getPhone()) || !accountDto.getPhone().equals(newPhone));
                boolean isUpdateAddress = !TextUtils.isEmpty(newAddress)
                        && (TextUtils.isEmpty(accountDto.getAddress()) || !accountDto.getAddress().equals(newAddress));
                boolean isUpdateBirthday = !TextUtils.isEmpty(newBirthday)
                        && (TextUtils.isEmpty(accountDto.getBirthday()) || !accountDto.getBirthday().equals(newBirthday));
                boolean isUpdateCmnd = !TextUtils.isEmpty(newCmnd)
                        && (TextUtils.isEmpty(accountDto.getCmnd()) || !accountDto.getCmnd().equals(newCmnd));
                boolean isUpdateCmndLocation = !TextUtils.isEmpty(newCmndLocation)
                        && (TextUtils.isEmpty(accountDto.getLocationCmnd()) || !accountDto.getLocationCmnd().equals(newCmndLocation));
                boolean isUpdateCmndTime = !TextUtils.isEmpty(newCmndTime)
                        && (TextUtils.isEmpty(accountDto.getTimeCmnd()) || !accountDto.getTimeCmnd().equals(newCmndTime));
                boolean isUpdateName = !TextUtils.isEmpty(fullName)
                        && (TextUtils.isEmpty(accountDto.getFullName()) || !accountDto.getFullName().equals(fullName));

                if (isChangeUsername) {
                    if (isSessionAndValueSet(newUsername) == false) {
                        new AlertDialog(getContext(),
                                getContext().getString(R.string.general_notify_username_empty)).show();
                        return;
                    }
                }

                // The checks run in a fixed order, and the first failure shows its alert and
                // returns, so at most one problem is reported per attempt.
                if (isUpdateEmail && MessageUtil.isValidEmail(newEmail) == false) {
                    new AlertDialog(getContext(),
                            getString(R.string.general_email_incorrect)).show();
                    return;
                }

                if (isUpdatePhone && MessageUtil.isValidPhoneNumber(newPhone, getContext()) == false) {
                    new AlertDialog(getContext(),
                            getString(R.string.general_phone_incorrect)).show();
                    return;
                }

                // The isUpdate flags already require non-empty text, so this check and the ones
                // below for the other fields can only fail when the session password is empty.
                if (isUpdateAddress && isSessionAndValueSet(newAddress) == false) {
                    new AlertDialog(getContext(),
                            getString(R.string.account_activated_enter_address)).show();
                    return;
                }

                if (isUpdateBirthday && isSessionAndValueSet(newBirthday) == false) {
                    new AlertDialog(getContext(),
                            getString(R.string.account_activated_enter_birthday)).show();
                    return;
                }

                if (isUpdateCmnd && isSessionAndValueSet(newCmnd) == false) {
                    new AlertDialog(getContext(),
                            getString(R.string.account_activated_enter_cmnd)).show();
                    return;
                }

                if (isUpdateCmndLocation && isSessionAndValueSet(newCmndLocation) == false) {
                    new AlertDialog(getContext(),
                            getString(R.string.account_activated_enter_cmnd_location)).show();
                    return;
                }

                if (isUpdateCmndTime && isSessionAndValueSet(newCmndTime) == false) {
                    new AlertDialog(getContext(),
                            getString(R.string.account_activated_enter_cmnd_time)).show();
                    return;
                }

                if (isUpdateName && isSessionAndValueSet(fullName) == false) {
                    new AlertDialog(getContext(),
                            getString(R.string.account_activated_enter_full_name)).show();
                    return;
                }

                // Show dialog confirm username
                DialogUtil.showAlertDialog(getActivity(),
                        getString(R.string.general_confirm_account_information), new DialogUtil.DialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                if (isChangeUsername) {
                                    // The entered password goes with every field, whether or not
                                    // that field changed. Only the name-change call also carries
                                    // newUsername.
                                    presenter.changeAccountName(newUsername, oldPassword, newEmail, newPhone, newAddress,
                                            newBirthday, newCmnd, newCmndLocation, newCmndTime, fullName);
                                } else {
                                    presenter.updateAccountInformation(oldPassword, newEmail, newPhone, newAddress,
                                            newBirthday, newCmnd, newCmndLocation, newCmndTime, fullName);
                                }
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });
            }
        };
        oldPasswordDialog.show();
    }

    @OnClick(R.id.btn_logout)
    public void onLogoutClick() {
        // The result arrives later in onLogoutSuccess.
        presenter.logout();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first: attachView is called on the presenter field that injection
        // sets, and it would be null without it.
        getFragmentComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here means the view callbacks are no longer reached after the fragment is
        // destroyed.
        presenter.detachView();
    }

    @Override
    public void onLogoutSuccess(BaseDto baseDto) {
        // The server message is always shown as a toast, but the local logout runs only when the
        // status is 1.
        MessageUtil.showToast(getActivity(), baseDto.getMessage());
        if (baseDto.getStatus() == 1) {
            CommonUtil.logout(getActivity());
        }
    }

    @Override
    public void onAccountUpdated(AccountDto accountDto, boolean isChangeAccountName, String password) {
        // Status 1 counts as success; any other value takes the error branch below.
        if (accountDto.getStatus() == 1) {
            // Update to DB
            Account account = new Account(accountDto.getUsername(), password);
            account.setLastLoginTime(System.currentTimeMillis());
            account.save();

            // The session is updated before the message is built, so the name-change message reads
            // back the new username.
            YKit.instance().getSession().setAccountDto(accountDto);
            // The returned access token and a login type of 0 replace the stored values under
            // these preference keys.
            SPUtils.getInstance().put("SHARED_PREFERENCES_ACCESS_TOKEN", accountDto.getAccessToken());
            SPUtils.getInstance().put("SHARED_PREFERENCES_LOGIN_TYPE", 0);

            String message;
            // The name-change message includes the new username; a plain update gets the generic
            // success text.
            if (isChangeAccountName) {
                message = getString(R.string.account_update_notify_register,
                        YKit.instance().getSession().getAccountDto().getUsername());
            } else {
                message = getString(R.string.account_update_notify_update_success);
            }
            new AlertDialog(getActivity(), message).show();

            // Refresh lai thong tin account
            AccountActivity accountActivity = (AccountActivity) getActivity();
            // The activity refreshes its account display, then receives the "INFO_SUCCESS" action,
            // then pops this fragment, in that order.
            accountActivity.showAccountInfo();

            // Notify cho Activity cap nhat account update
            accountActivity.submitAction("INFO_SUCCESS");

            // Back lai List Account
            accountActivity.popFragment(false);
        } else {
            // On failure an alert appears only when the response carries a message; an empty
            // message fails silently.
            String message = accountDto.getMessage();
            if (!TextUtils.isEmpty(message)) {
                new AlertDialog(getActivity(), message).show();
            }
        }
    }

}
