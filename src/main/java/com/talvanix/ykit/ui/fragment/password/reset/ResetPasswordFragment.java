/*
 * Final step of a password reset: the user types a new password twice, the fragment checks it and
 * hands it to ResetPasswordPresenter together with uid and fullPhone. The presenter is injected
 * and attached in onCreate and detached in onDestroy, so clicks between those calls reach a live
 * view. The server reply comes back through showResetResult, which shows its message and pushes
 * the login fragment onto LoginActivity.
 */
package com.talvanix.ykit.ui.fragment.password.reset;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.talvanix.ykit.R;
import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.injection.component.DaggerFragmentComponent;
import com.talvanix.ykit.ui.activity.login.LoginActivity;
import com.talvanix.ykit.ui.dialog.AlertDialog;
import com.talvanix.ykit.ui.fragment.YBaseFragment;
import com.talvanix.ykit.ui.fragment.login.LoginFragment_;
import com.talvanix.ykit.util.CommonUtil;
import com.talvanix.ykit.util.ValidateUtil;

import org.androidannotations.annotations.FragmentArg;

import javax.inject.Inject;

public class ResetPasswordFragment extends YBaseFragment implements ResetPasswordMvpView {

    @Inject
    public ResetPasswordPresenter presenter;

    /**
     * Filled from the fragment arguments by ResetPasswordFragment_ before onCreate runs, and
     * passed to the presenter unchanged, as is uid.
     */
    @FragmentArg
    public String fullPhone;

    @FragmentArg
    public String uid;

    @BindView(R.id.edt_password)
    public EditText edtPassword;

    @BindView(R.id.edt_password_confirmation)
    public EditText edtPasswordConfirmation;

    @OnClick(R.id.btn_exit)
    public void onExitClick() {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.btn_update)
    public void onUpdateClick() {
        // Both fields must pass ValidateUtil.validatePassword before they are compared; if either
        // fails, no request is sent.
        if (ValidateUtil.validatePassword(getActivity(), edtPassword.getText().toString(), true)
                && ValidateUtil.validatePassword(getActivity(), edtPasswordConfirmation.getText().toString(), true)) {
            // A mismatch shows a dialog and stops here, so nothing reaches the presenter.
            if (!edtPassword.getText().toString().equals(edtPasswordConfirmation.getText().toString())) {
                new AlertDialog(getActivity(), getString(R.string.general_notify_password_not_matching)).show();
                return;
            }
            // Only the first field is sent, and it is encoded with
            // CommonUtil.encodeWithRandomPrefix before it leaves the fragment.
            String password = CommonUtil.encodeWithRandomPrefix(edtPassword.getText().toString());
            presenter.resetPassword(uid, fullPhone, password);
        }
    }

    @Override
    public void showResetResult(BaseDto dto) {
        // The dialog is shown whatever the reply's content, and the login fragment is pushed right
        // after it.
        new AlertDialog(getActivity(), dto.getMessage()).show();
        ((LoginActivity) getActivity()).pushFragment(LoginFragment_.builder().build(), true, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DaggerFragmentComponent) getFragmentComponent()).resetPasswordFragmentMembersInjector.injectMembers(this);
        // presenter stays null until injectMembers runs, so attachView must come after the
        // injection line.
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

}
