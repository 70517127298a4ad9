/*
 * Lets a user ask for a password reset by email or by phone, picked with two radio buttons that
 * share one text field. An email reset goes through the injected presenter, which calls the server
 * and returns the reply to showResult. A phone reset starts a phone sign-in flow. When that flow
 * returns successfully, the code reads the signed-in user's phone number and uid, signs out, and
 * pushes the reset screen with those values. The presenter is attached in onCreate and detached in
 * onDestroy, so it can only reach this view between those two calls.
 */
package com.talvanix.ykit.ui.fragment.password.forgot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.ui.activity.login.LoginActivity;
import com.talvanix.ykit.ui.dialog.AlertDialog;
import com.talvanix.ykit.ui.fragment.YBaseFragment;
import com.talvanix.ykit.ui.fragment.password.reset.ResetPasswordFragment_;
import com.talvanix.ykit.util.ActivityUtil;

import org.androidannotations.annotations.EFragment;

import javax.inject.Inject;

@EFragment(R.layout.fragment_forgot_password)
public class ForgotPasswordFragment extends YBaseFragment implements ForgotPasswordMvpView{

    @Inject
    public ForgotPasswordPresenter presenter;

    @BindView(R.id.edt_email_and_phone)
    public EditText edtEmailAndPhone;

    @BindView(R.id.rd_email)
    public RadioButton rdEmail;

    @BindView(R.id.rd_phone)
    public RadioButton rdPhone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before attachView, because presenter stays null until the component
        // fills it.
        getFragmentComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The phone option shows only when the session's config enables phone. GONE also drops the
        // button's space from the layout, but it does not change which radio is checked.
        rdPhone.setVisibility(YKit.instance().getSession().getConfigDto().isEnablePhone()?View.VISIBLE: View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.btn_exit)
    public void onExitClick(){
        getActivity().onBackPressed();
    }

    @OnClick(R.id.tv_send_code)
    public void onSendCodeClick(){
        // The branch depends on which radio is checked, and if neither is checked the click does
        // nothing. Empty text shows a notice instead of sending. Text of only spaces, such as " ",
        // is not empty to TextUtils.isEmpty, so it is sent unchanged.
        if (rdEmail.isChecked()){
            String email = edtEmailAndPhone.getText().toString();
            if (!TextUtils.isEmpty(email)){
                presenter.sendResetCode(email);
            }else {
                new AlertDialog(getActivity(),getString(R.string.forgot_password_notify_email)).show();
            }
        }else if (rdPhone.isChecked()){
            String phone = edtEmailAndPhone.getText().toString();
            if (!TextUtils.isEmpty(phone)){
                // startPhoneVerification reads the field's text again instead of taking the value
                // checked here.
                startPhoneVerification();
            }else {
                new AlertDialog(getActivity(),getString(R.string.forgot_password_notify_phone)).show();
            }
        }

    }

    @OnClick(R.id.rd_phone)
    public void onPhoneRadioClick(){
        // Clearing the text keeps an email from carrying over into the numeric field. The input
        // type switches the keyboard to digits.
        edtEmailAndPhone.setText("");
        edtEmailAndPhone.setHint(getString(R.string.forgot_password_hint_phone));
        edtEmailAndPhone.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @OnClick(R.id.rd_email)
    public void onEmailRadioClick(){
        edtEmailAndPhone.setText("");
        edtEmailAndPhone.setHint(getString(R.string.forgot_password_hint_email));
        edtEmailAndPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void showResult(BaseDto result) {
        // A reply with a null or empty message shows no dialog at all.
        String message = result.getMessage();
        if (!TextUtils.isEmpty(message)){
            new AlertDialog(getActivity(),message).show();
        }
    }

    public void startPhoneVerification(){
        ActivityUtil.startPhoneSignIn(this,edtEmailAndPhone.getText().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 222: request code of the phone verification flow
        if (requestCode == 222){
            if (data != null){
                // A result with no data intent is ignored completely, whether it succeeded or
                // failed.
                if (resultCode == Activity.RESULT_OK){
                    FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                    if (firebaseUser != null){
                        String firebasePhone = firebaseUser.getPhoneNumber();
                        String firebaseUid = firebaseUser.getUid();

                        // The phone number and uid are copied before signOut, because after
                        // signing out getCurrentUser no longer returns this user. The reset screen
                        // gets them as builder arguments.
                        FirebaseAuth.getInstance().signOut();
                        // The cast that follows requires the host activity to be a LoginActivity.
                        Fragment resetPasswordFragment = ResetPasswordFragment_.builder()
                                .withFullPhone(firebasePhone)
                                .withUid(firebaseUid)
                                .build();
                        ((LoginActivity)getActivity()).pushFragment(resetPasswordFragment,true,true);
                    }else {
                        // A successful result with no current user is only logged, and the user
                        // sees nothing.
                        Crashlytics.log("user is null");
                    }
                }else {
                    // Sign-in failed: show the error, if there is one.
                    IdpResponse response = IdpResponse.fromResultIntent(data);
                    // A dialog appears only when both the response and its getError() are non-null.
                    if (response != null){
                        if (response.getError() != null){
                            new AlertDialog(getActivity(),response.getError().toString()).show();
                        }
                    }
                }
            }

        }
    }
}
