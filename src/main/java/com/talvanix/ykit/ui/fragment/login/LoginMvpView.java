package com.talvanix.ykit.ui.fragment.login;

import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.ui.base.MvpView;

/**
 * LoginMvpView
 */
public interface LoginMvpView extends MvpView {
    void showLoginScreen();
    void onAccountLoaded(AccountDto accountDto);
    void showError(String error);
    void onAccountLoginSuccess(AccountDto userProfileDto, boolean isDefaultAccount);
    void onSocialLoginSuccess(AccountDto userProfileDto, int accountType);
    void logoutFacebook();
    void startGoogleSignIn();
}
