/*
 * Runs the sign-up screen: it reads the username, password and optional personal fields, checks
 * them, and passes them to RegisterPresenter, which sends the request. The presenter calls back
 * into onRegisterResult. On success, that method saves the account, stores the token in shared
 * preferences, posts a LoginEvent and closes the host activity. The account field links the two
 * steps, because the click builds it and the result handler updates it. The config flag
 * isEnableAllContent decides whether the extra fields are shown and whether the terms checkbox
 * must be ticked.
 */
package com.talvanix.ykit.ui.fragment.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.talvanix.ykit.R;
import com.talvanix.ykit.R2;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.model.Account;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.injection.component.DaggerFragmentComponent;
import com.talvanix.ykit.ui.dialog.AlertDialog;
import com.talvanix.ykit.ui.event.LoginEvent;
import com.talvanix.ykit.ui.fragment.YBaseFragment;
import com.talvanix.ykit.util.CommonUtil;
import com.talvanix.ykit.util.DialogUtil;
import com.talvanix.ykit.util.MessageUtil;
import com.talvanix.ykit.util.ValidateUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import timber.log.Timber;

public class RegisterFragment extends YBaseFragment implements RegisterMvpView {

    @BindView(R2.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R2.id.layout_additional)
    public View layoutAdditional;

    @BindView(R2.id.edt_username)
    public EditText edtUsername;
    @BindView(R2.id.edt_password)
    public EditText edtPassword;
    @BindView(R2.id.edt_password_confirmation)
    public EditText edtPasswordConfirmation;

    @BindView(R2.id.edt_email)
    public EditText edtEmail;
    @BindView(R2.id.edt_phone)
    public EditText edtPhone;
    @BindView(R2.id.edt_address)
    public EditText edtAddress;
    @BindView(R2.id.edt_birthday)
    public EditText edtBirthday;
    @BindView(R2.id.edt_cmnd)
    public EditText edtCmnd;
    @BindView(R2.id.edt_cmnd_location)
    public EditText edtCmndLocation;
    @BindView(R2.id.edt_cmnd_time)
    public EditText edtCmndTime;
    @BindView(R2.id.edt_full_name)
    public EditText edtFullName;
    @BindView(R2.id.cb_term)
    public CheckBox cbTerm;

    @Inject
    public RegisterPresenter presenter;

    /**
     * Set on every register click and read back in onRegisterResult, which calls methods on it, so
     * a result is only handled correctly after a click has filled this in.
     */
    public Account account;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DaggerFragmentComponent) getFragmentComponent()).registerFragmentMembersInjector.injectMembers(this);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate; once detached, presenter.register returns without
        // sending anything.
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both branches use the same height from the same dimension; only the visibility of the
        // extra fields and the scroll bar differ.
        if (YKit.instance().getSession().getConfigDto().isEnableAllContent()) {
            layoutAdditional.setVisibility(View.VISIBLE);
            
            // Set vertical scroll bar to TRUE
            int scrollViewHeight = getResources().getDimensionPixelSize(R.dimen.scroll_view_height_in_register_3_form);
            scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, scrollViewHeight));
            scrollView.setVerticalScrollBarEnabled(true);
        } else {
            layoutAdditional.setVisibility(View.GONE);
            
            // Set vertical scroll bar to FALSE
            int scrollViewHeight = getResources().getDimensionPixelSize(R.dimen.scroll_view_height_in_register_3_form);
            scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, scrollViewHeight));
            scrollView.setVerticalScrollBarEnabled(false);
        }
    }

    @OnClick(R2.id.edt_birthday)
    public void onBirthdayClick() {
        // The picker's month is zero-based, so one is added; the format gets day, month, year, so
        // choosing 5 March 1995 passes 5, 3, 1995.
        DialogUtil.showDatePicker(getActivity(),
                (datePicker, year, month, day) ->
                        edtBirthday.setText(
                                getString(R.string.general_format_date, day, month + 1, year)),
                1, 1, 1990);
    }

    @OnClick(R2.id.edt_cmnd_time)
    public void onCmndTimeClick() {
        DialogUtil.showDatePicker(getActivity(),
                (datePicker, year, month, day) ->
                        edtCmndTime.setText(
                                getString(R.string.general_format_date, day, month + 1, year)),
                1, 1, 2000);
    }

    @OnClick(R2.id.tv_register)
    public void onRegisterClick() {
        // The account is built from raw input before validation, so it holds the typed values even
        // when validation fails and nothing is sent.
        account = new Account(edtUsername.getText().toString(), edtPassword.getText().toString());
        String passwordConfirmation = edtPasswordConfirmation.getText().toString();
        if (ValidateUtil.validateRegistration(getActivity(), account.getUsername(),
                account.getPassword(), passwordConfirmation, true)) {
            // Ticking the terms checkbox is only required when the extended content is enabled;
            // the alert is shown and the request skipped.
            if (YKit.instance().getSession().getConfigDto().isEnableAllContent() && !cbTerm.isChecked()) {
                AlertDialog dialog = new AlertDialog(getActivity(), getString(R.string.register_notify_require_agree_term));
                dialog.show();
                return;
            }
            try {
                // The username is URL-encoded as UTF-8, so "an b" is sent as "an+b". The password
                // goes through encodeWithRandomPrefix. The other fields are sent exactly as typed,
                // and any left blank are sent as empty strings.
                presenter.register(URLEncoder.encode(account.getUsername(), "UTF-8"),
                        CommonUtil.encodeWithRandomPrefix(account.getPassword()),
                        edtEmail.getText().toString(),
                        edtPhone.getText().toString(),
                        edtAddress.getText().toString(),
                        edtBirthday.getText().toString(),
                        edtCmnd.getText().toString(),
                        edtCmndLocation.getText().toString(),
                        edtCmndTime.getText().toString(),
                        edtFullName.getText().toString());
            } catch (UnsupportedEncodingException e) {
                // Java platforms must support UTF-8, so this branch is not expected to run; if it
                // does, the error is only logged and no request is made.
                Timber.e(e);
            }
        }
    }

    @OnClick(R2.id.tv_terms_of_use)
    public void onTermsOfUseClick(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(YKit.instance().getSession().getConfigDto().getDieukhoanUrl()));
        startActivity(intent);
    }

    @OnClick(R2.id.btn_exit)
    public void onExitClick() {
        getActivity().onBackPressed();
    }

    @Override
    public void onRegisterResult(AccountDto accountDto) {
        MessageUtil.showToast(getActivity(), accountDto.getMessage());
        // Only status 1 counts as success; the server message is toasted whatever the status.
        if (accountDto.getStatus() == 1) {
            account.setLastLoginTime(System.currentTimeMillis());
            // The order here is: save the local account with its login time, set the session,
            // persist the token and show-info values, announce the login on the bus, then close
            // the activity.
            account.save();
            YKit.instance().getSession().setAccountDto(accountDto);
            SPUtils.getInstance().put("SHARED_PREFERENCES_ACCESS_TOKEN", accountDto.getAccessToken());
            SPUtils.getInstance().put("SHARED_PREFERENCES_SHOW_INFO", accountDto.getShowInfo());
            bus.post(new LoginEvent(accountDto.getId(), accountDto.getAccessToken()));
            getActivity().finish();
        }
    }
}
