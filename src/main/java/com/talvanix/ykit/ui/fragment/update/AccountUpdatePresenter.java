/*
 * Sends account detail changes and logout to the API for the account update screen and hands each
 * successful reply to the attached view. Both updating methods funnel into updateInfo and differ
 * only in whether a username is sent.
 */
package com.talvanix.ykit.ui.fragment.update;

import androidx.annotation.NonNull;

import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.ui.base.BaseObserver;
import com.talvanix.ykit.ui.base.BasePresenter;
import com.talvanix.ykit.util.AppUtil;
import com.talvanix.ykit.util.CommonUtil;

import javax.inject.Inject;

public class AccountUpdatePresenter extends BasePresenter<AccountUpdateMvpView> {

    @Inject
    public AccountUpdatePresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Sends the given username as the new account name along with the other details.
     */
    public void changeAccountName(String username, String oldPassword, String email, String phone, String address,
                                  String birthday, String cmnd, String cmndLocation, String cmndTime,
                                  String fullName) {
        updateInfo(username, oldPassword, email, phone, address, birthday, cmnd, cmndLocation, cmndTime, fullName);
    }

    public void updateAccountInformation(String oldPassword, String email, String phone, String address,
                                         String birthday, String cmnd, String cmndLocation, String cmndTime,
                                         String fullName) {
        updateInfo(null, oldPassword, email, phone, address, birthday, cmnd, cmndLocation, cmndTime, fullName);
    }

    /**
     * A null username keeps the account name; the old password goes as confirmPass.
     */
    public void updateInfo(final String username, final String oldPassword, String email, String phone,
                           String address, String birthday, String cmnd, String cmndLocation,
                           String cmndTime, String fullName) {
        // With no view attached the method returns before any request is made.
        if (!isViewAttached()) return;

        // The subscription is kept in disposables with the presenter's others; the old password is
        // passed through encodeWithRandomPrefix before sending, while the view later gets it
        // unencoded.
        disposables.add(dataManager.getApi()
                .updateInfo(username, null, CommonUtil.encodeWithRandomPrefix(oldPassword), getAccessToken(), "0",
                        email, phone, getAppId(), AppUtil.getDeviceInfo(getContext()),
                        address, birthday, cmnd, cmndLocation, cmndTime, fullName)
                .compose(applyDefaultTransformer())
                .subscribeWith(new BaseObserver<AccountDto>() {
                    // Only success is handled here; errors are left to BaseObserver. The boolean
                    // tells the view whether a username was sent, so updateAccountInformation
                    // always yields false.
                    @Override
                    public void onNext(@NonNull AccountDto accountDto) {
                        getView().onAccountUpdated(accountDto, username != null, oldPassword);
                    }
                }));
    }

    /**
     * Logs the current access token out on the server; the view hears of it only after a reply
     * arrives, through onLogoutSuccess.
     */
    public void logout() {
        if (!isViewAttached()) return;

        disposables.add(dataManager.getApi().logout(getAccessToken(), getAppId())
                .compose(applyDefaultTransformer())
                .subscribeWith(new BaseObserver<BaseDto>() {
                    @Override
                    public void onNext(@NonNull BaseDto baseDto) {
                        getView().onLogoutSuccess(baseDto);
                    }
                }));
    }
}
