/*
 * Callbacks the login presenter uses to drive the login screen: result handlers for auto, account
 * and social logins, an error display, and requests to start Google or Facebook sign-in.
 */
package com.talvanix.ykit.ui.fragment.login;

import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.ui.base.MvpView;

/**
 * LoginMvpView
 */
public interface LoginMvpView extends MvpView {
    void showLoginScreen();
    void onAccountLoaded(AccountDto accountDto);
    void showError(String message);
    void onAccountLoginSuccess(AccountDto accountDto, boolean isAccountLogin);
    void onSocialLoginSuccess(AccountDto accountDto, int loginType);
    void startFacebookSignIn();
    void startGoogleSignIn();
}
