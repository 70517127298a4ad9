/*
 * Sends the registration request through the DataManager API and passes each AccountDto received
 * to the attached view. The subscription is kept in disposables. The request only starts while a
 * view is attached.
 */
package com.talvanix.ykit.ui.fragment.register;

import androidx.annotation.NonNull;

import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.ui.base.BaseObserver;
import com.talvanix.ykit.ui.base.BasePresenter;
import com.talvanix.ykit.util.AppUtil;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterMvpView> {

    @Inject
    public RegisterPresenter(DataManager dataManager) {
        super(dataManager);
    }

    public void register(String username, String password, String email, String phone,
                         String address, String birthday, String cmnd, String cmndLocation, String cmndTime, String fullName) {
        // With no view attached the call does nothing, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        // The form fields are combined with a fixed "0", the app id, the device id and the
        // provider. Requests run through applyDefaultTransformer.
        disposables.add(dataManager.getApi()
                .register(username, password, "0", email, phone,
                        getAppId(), AppUtil.getDeviceId(getContext()), address, birthday, cmnd, cmndLocation, cmndTime, fullName
                        , AppUtil.getProvider())
                .compose(applyDefaultTransformer())
                .subscribeWith(new BaseObserver<AccountDto>() {
                    @Override
                    public void onNext(@NonNull AccountDto accountDto) {
                        // The view is fetched when the response arrives; no attach check is made
                        // at that point.
                        getView().onRegisterResult(accountDto);
                    }
                }));
    }
}
