/*
 * Lets a signed-in user set or change the account password. The form adapts to the session's
 * AccountDto: with no stored password, only the new password and its confirmation are asked for;
 * otherwise the old-password field is shown as well. On update the input is validated and sent
 * through AccountPasswordUpdatePresenter. The reply comes back in showUpdateResult, which on
 * success saves the account locally, replaces the session's AccountDto and stored access token,
 * and drives AccountActivity back to the account screen.
 */
package com.talvanix.ykit.ui.fragment.password.update;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.model.Account;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.injection.component.DaggerFragmentComponent;
import com.talvanix.ykit.ui.activity.account.AccountActivity;
import com.talvanix.ykit.ui.dialog.AlertDialog;
import com.talvanix.ykit.ui.fragment.YBaseFragment;
import com.talvanix.ykit.util.ValidateUtil;

import javax.inject.Inject;

public class AccountPasswordUpdateFragment extends YBaseFragment implements AccountPasswordUpdateMvpView {

    @Inject
    public AccountPasswordUpdatePresenter presenter;

    @BindView(R.id.old_password)
    public EditText oldPassword;

    @BindView(R.id.edt_password)
    public EditText edtPassword;

    @BindView(R.id.edt_password_confirmation)
    public EditText edtPasswordConfirmation;

    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;

    /**
     * Wraps the old-password field; its visibility is switched in onViewCreated by whether the
     * account has a stored password.
     */
    @BindView(R.id.old_password_container)
    public FrameLayout oldPasswordContainer;

    @OnClick(R.id.btn_update)
    public void onUpdatePasswordClick() {
        AccountDto accountDto = YKit.instance().getSession().getAccountDto();
        // With no session account or no username the click does nothing, because the username is
        // needed both for validation and for the request.
        if (accountDto == null || accountDto.getUsername() == null) return;

        String password = edtPassword.getText().toString();
        String confirmPassword = edtPasswordConfirmation.getText().toString();
        String oldPass = oldPassword.getText().toString();
        FragmentActivity activity = getActivity();
        String username = accountDto.getUsername();

        // Checks the username, the new password and its confirmation together; the old-password
        // field is not passed in.
        boolean isInputValid = ValidateUtil.validateRegistration(activity,
                username,
                password,
                confirmPassword,
                false);

        if (isInputValid) {
            // An empty stored password means the account has none yet, so oldPassword is sent as
            // null. Otherwise the typed old password goes along. The profile fields are always
            // null here and isRegister is always false.
            if (TextUtils.isEmpty(accountDto.getPassword())) {
                presenter.updatePassword(accountDto.getUsername(), password, null,
                        null, null, null, null, null, null, null, null, false);
            } else {
                presenter.updatePassword(accountDto.getUsername(), password, oldPass,
                        null, null, null, null, null, null, null, null, false);
            }
        }
    }

    @Override
    public void showUpdateResult(final AccountDto accountDto, boolean isRegister, String password) {
        // Only status 1 takes the success path; any other status at most shows the server's
        // message.
        if (accountDto.getStatus() == 1) {
            // The local Account is saved with the username from the reply, the password handed
            // back by the presenter, and the current time as its last login.
            Account account = new Account(accountDto.getUsername(), password);
            account.setLastLoginTime(System.currentTimeMillis());
            account.save();

            // update session and user data
            YKit.instance().getSession().setAccountDto(accountDto);
            // The reply's access token replaces the stored one, and the login type is set to 0
            // together with it.
            SPUtils.getInstance().put("SHARED_PREFERENCES_ACCESS_TOKEN", accountDto.getAccessToken());
            SPUtils.getInstance().put("SHARED_PREFERENCES_LOGIN_TYPE",
                    0);

            // The session is read after setAccountDto, so the username in the message comes from
            // the reply. With isRegister false from this fragment, the update-password text is the
            // one chosen for its own clicks.
            String message = isRegister ? getString(R.string.account_update_notify_register,
                    YKit.instance().getSession().getAccountDto().getUsername())
                    : getString(R.string.update_password_notify,
                    YKit.instance().getSession().getAccountDto().getUsername());
            // After the dialog, AccountActivity is told, in this order, to show the account info,
            // handle an account click and record "PASSWORD_SUCCESS".
            new AlertDialog(getActivity(), message)
                    .show();
            ((AccountActivity) getActivity()).showAccountInfo();
            ((AccountActivity) getActivity()).onAccountClick();
            ((AccountActivity) getActivity()).submitAction("PASSWORD_SUCCESS");
        } else {
            String message = accountDto.getMessage();
            // A null or empty message shows no dialog, so a failed reply without text leaves the
            // form unchanged.
            if (!TextUtils.isEmpty(message)) {
                new AlertDialog(getActivity(), message).show();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DaggerFragmentComponent) getFragmentComponent()).accountPasswordUpdateFragmentMembersInjector.injectMembers(this);
        // presenter stays null until injectMembers runs, so attachView must follow it.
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
        AccountDto accountDto = YKit.instance().getSession().getAccountDto();
        // All fields are emptied every time the view is created, so text from an earlier visit
        // never carries over, and focus is dropped from the new-password fields.
        oldPassword.setText(null);
        edtPassword.setText(null);
        edtPassword.clearFocus();
        edtPasswordConfirmation.setText(null);
        edtPasswordConfirmation.clearFocus();

        if (TextUtils.isEmpty(accountDto.getPassword())) {
            // INVISIBLE rather than GONE keeps the container's space in the layout, so the form
            // keeps the same height whether or not the old password is asked for.
            oldPasswordContainer.setVisibility(View.INVISIBLE);
            edtPassword.setHint(getString(R.string.general_hint_password));
            edtPasswordConfirmation.setHint(getString(R.string.general_hint_password_confirmation));
        } else {
            oldPasswordContainer.setVisibility(View.VISIBLE);
            oldPassword.setHint(getString(R.string.general_hint_old_password));
            edtPassword.setHint(getString(R.string.general_hint_password_new));
            edtPasswordConfirmation.setHint(getString(R.string.general_hint_password_confirmation_new));
        }

        int height = getResources().getDimensionPixelSize(R.dimen.scroll_view_height_in_update_3_form);
        // The fixed height from the dimension resource replaces any height the layout file gave
        // the scroll view.
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        scrollView.setVerticalScrollBarEnabled(false);
    }
}
