/*
 * Sends a password reset to the API's verifyFirebase call with the action "reset_pass" and passes
 * its reply to the attached view. The subscription is added to BasePresenter's disposables, and
 * the stream goes through applyDefaultTransformer before BaseObserver receives it.
 */
package com.talvanix.ykit.ui.fragment.password.reset;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.firebase.ui.auth.data.model.PhoneNumber;
import com.firebase.ui.auth.util.data.PhoneNumberUtils;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.ui.base.BaseObserver;
import com.talvanix.ykit.ui.base.BasePresenter;

import javax.inject.Inject;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordMvpView> {

    @Inject
    public ResetPasswordPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Suppresses lint's restricted-API warning for the FirebaseUI phone helpers used below.
     */
    @SuppressLint("RestrictedApi")
    public void resetPassword(String uid, String fullPhone, String password) {
        // With no view attached the call returns at once and no request is sent.
        if (!isViewAttached()) return;

        // Splits fullPhone into a country code and a national number, which the request sends as
        // separate values.
        PhoneNumber phoneNumber = PhoneNumberUtils.getPhoneNumber(fullPhone);

        // The national number is sent with a "0" in front of it and the country code in its own
        // parameter, not as the full number that was passed in.
        disposables.add(
                dataManager.getApi()
                        .verifyFirebase("reset_pass", uid, "0" + phoneNumber.getPhoneNumber(), phoneNumber.getCountryCode(), password)
                        .compose(applyDefaultTransformer())
                        .subscribeWith(new BaseObserver<BaseDto>() {
                            @Override
                            public void onNext(@NonNull BaseDto baseDto) {
                                // Runs for each emitted BaseDto; the fragment answers by showing
                                // the message and moving to login.
                                getView().showResetResult(baseDto);
                            }
                        })
        );
    }

}
