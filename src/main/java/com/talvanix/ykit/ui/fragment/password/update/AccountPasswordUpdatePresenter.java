/*
 * Sends an account update to the API's updateInfo call and passes the AccountDto reply back to the
 * attached view, together with the caller's isRegister flag and password. The subscription joins
 * BasePresenter's disposables and the stream goes through applyDefaultTransformer.
 */
package com.talvanix.ykit.ui.fragment.password.update;

import androidx.annotation.NonNull;

import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.ui.base.BaseObserver;
import com.talvanix.ykit.ui.base.BasePresenter;
import com.talvanix.ykit.util.AppUtil;
import com.talvanix.ykit.util.CommonUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import timber.log.Timber;

public class AccountPasswordUpdatePresenter extends BasePresenter<AccountPasswordUpdateMvpView> {

    @Inject
    public AccountPasswordUpdatePresenter(DataManager dataManager) {
        super(dataManager);
    }

    public void updatePassword(String username, final String password, String oldPassword, String phoneNumber,
                               String receiptData, String email, String gender, String fullname, String taxCode, String signupDate,
                               String platform, final boolean isRegister) {
        // Without an attached view, nothing is sent.
        if (!isViewAttached()) return;

        // URLEncoder.encode with "UTF-8" declares UnsupportedEncodingException. If it is thrown,
        // the request is never built and the error is only logged.
        try {

            // The username is URL-encoded, so "a b@c" is sent as "a+b%40c". Both passwords go
            // through encodeWithRandomPrefix, but a null oldPassword stays null. The access token,
            // app id and device info come from the base presenter and AppUtil, and the fixed "0"
            // is sent as given.
            disposables.add(dataManager.getApi()
                    .updateInfo(URLEncoder.encode(username, "UTF-8"), CommonUtil.encodeWithRandomPrefix(password)
                            , oldPassword != null ? CommonUtil.encodeWithRandomPrefix(oldPassword) : null,
                            getAccessToken(), "0"
                            , phoneNumber, receiptData,
                            getAppId(), AppUtil.getDeviceInfo(getContext())
                            , email, gender, fullname,
                            taxCode, signupDate, platform)
                    .compose(applyDefaultTransformer())
                    .subscribeWith(new BaseObserver<AccountDto>() {
                        @Override
                        public void onNext(@NonNull AccountDto accountDto) {
                            // password and isRegister come straight from this call's parameters,
                            // which is why they are final, so the view gets the password as it was
                            // passed in, not the encoded form.
                            getView().showUpdateResult(accountDto, isRegister, password);
                        }
                    }));
        } catch (UnsupportedEncodingException e) {
            // Only logs the error; the view gets no callback in this case.
            Timber.e(e);
        }
    }
}
