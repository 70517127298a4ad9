/*
 * Runs the login screen's server calls and reports results to an attached LoginMvpView. It handles
 * device, password, social and token logins, shows a login-screen alert, and checks whether a
 * social login type is enabled before it starts. Each request's subscription is added to the
 * inherited disposables. On success, any language in the returned account is saved to the session
 * before the view is told. Outgoing logins send the session's language as a code from
 * getLanguage(), and setLanguage() maps a returned code back, so both methods share the session's
 * language index.
 */
package com.talvanix.ykit.ui.fragment.login;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.crashlytics.android.Crashlytics;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.Session;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.Alert.AlertDto;
import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.ui.base.BaseObserver;
import com.talvanix.ykit.ui.base.BasePresenter;
import com.talvanix.ykit.ui.dialog.AlertConfirmDialog;
import com.talvanix.ykit.ui.dialog.AlertImageDialog;
import com.talvanix.ykit.ui.dialog.AlertTextLinkDialog;
import com.talvanix.ykit.util.AppUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginPresenter extends BasePresenter<LoginMvpView> {

    @Inject
    public LoginPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Logs in with device info alone, sending login type "3". It returns at once when no view is
     * attached, because the success path calls getView().
     */
    public void loginQuick() {
        if (!isViewAttached()) return;
        disposables.add(dataManager.getApi()
                .loginByDevice(getAppId(), String.valueOf(3), AppUtil.getDeviceInfo(getContext())
                 , "0", AppUtil.getProvider(),getLanguage())
                .compose(applyDefaultTransformer())
                .subscribeWith(new BaseObserver<AccountDto>() {
                    @Override
                    public void onNext(AccountDto accountDto) {
                        System.out.println ("language login Quick ");

                        // Saving first means anything the view reads from the session during
                        // onAccountLoginSuccess already sees the account's language. A null
                        // account skips the save but is still passed to the view.
                        if(accountDto!=null && accountDto.getLanguage()!=null) {

                            System.out.println ("language login Quick " + accountDto.getLanguage());

                            setLanguage(accountDto.getLanguage());
                       }

                        // The false here, against true in loginAccount, is how the view tells a
                        // device login from a password login.
                        getView().onAccountLoginSuccess(accountDto, false);

                    }
                })
        );
    }

    /**
     * Same flow as loginQuick, but it sends the username and password with login type "0", and the
     * view receives true.
     */
    public void loginAccount(String username, String password) {
        if (!isViewAttached()) return;
        disposables.add(dataManager.getApi()
                .loginByPassword(username, password, getAppId(), String.valueOf(0)
                , AppUtil.getDeviceInfo(getContext()), "0", AppUtil.getProvider() ,getLanguage())
                .compose(applyDefaultTransformer())
                .subscribeWith(new BaseObserver<AccountDto>() {
                    @Override
                    public void onNext(AccountDto accountDto) {
                        System.out.println ("language loginAccount ");
                        if(accountDto!=null && accountDto.getLanguage()!=null) {

                            System.out.println ("language loginAccount " + accountDto.getLanguage());

                            setLanguage(accountDto.getLanguage());
                        }
                        getView().onAccountLoginSuccess(accountDto, true);
                    }
                })
        );
    }

    /**
     * The username is URL-encoded as UTF-8 and a null username is sent as null, while email and
     * avatar go out as given.
     */
    public void loginSocial(final int loginType, final String oauthId, final String username, String email, String avatar) {
        if (!isViewAttached()) return;
        // URLEncoder.encode declares UnsupportedEncodingException, so the try is required. If
        // either caught exception is thrown while the request is built, nothing is subscribed,
        // only a log entry is written, and the view hears nothing.
        try {
            disposables.add(dataManager.getApi()
                    .loginBySocial(String.valueOf(loginType), oauthId, username == null ? null : URLEncoder.encode(username, "UTF-8")
                            , email, avatar, "0", AppUtil.getDeviceInfo(getContext()), getAppId(), AppUtil.getProvider(),getLanguage())
                    .compose(applyDefaultTransformer())
                    .subscribeWith(new BaseObserver<AccountDto>() {
                        @Override
                        public void onNext(AccountDto accountDto) {
                            System.out.println ("language loginSocial ");

                            if(accountDto!=null && accountDto.getLanguage()!=null) {
                                System.out.println ("language loginSocial " + accountDto.getLanguage());
                                setLanguage(accountDto.getLanguage());
                            }
                            // loginType is passed back unchanged so the view can tell which
                            // provider succeeded.
                            getView().onSocialLoginSuccess(accountDto, loginType);
                        }
                    })
            );
        } catch (NullPointerException | UnsupportedEncodingException e) {
            Timber.e(e);
        }
    }

    /**
     * Checks a saved access token with the server, using AppUtil.getAppId() and sending no
     * language. It is the only login here that overrides onError.
     */
    public void loginAuto(String accessToken) {
        if (!isViewAttached()) return;
        disposables.add(dataManager.getApi()
                .checkToken(accessToken, AppUtil.getAppId(), AppUtil.getProvider())
                .compose(applyDefaultTransformer())
                .subscribeWith(new BaseObserver<AccountDto>() {

                    // Replaces the inherited error handling: the error is logged and the login
                    // screen is shown, so a rejected or failed token check falls back to manual
                    // login.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                        System.out.println ("loadConfig loginAuto error");
                        getView().showLoginScreen();
                    }

                    @Override
                    public void onNext(AccountDto accountDto) {
                        System.out.println ("language loginAuto ");

                        if(accountDto!=null && accountDto.getLanguage()!=null) {
                            System.out.println ("language loginAuto " + accountDto.getLanguage());
                            setLanguage(accountDto.getLanguage());
                        }
                        // A token login is reported through onAccountLoaded, not
                        // onAccountLoginSuccess.
                        getView().onAccountLoaded(accountDto);
                    }
                })
        );
    }

    // The session stores the language as 0 = "vi", 1 = "en"
    public final void setLanguage(String language){

        Session session = YKit.instance().getSession();
        // Only "en" and "vi" change the index; any other code leaves the session's language as it
        // was. A null argument would throw, which is why each caller here checks for null first.
        if(language.equals("en")){
            session.setLanguageIndex(1);
        } else if(language.equals("vi")){
            session.setLanguageIndex(0);
        }
    }

    /**
     * Reverses setLanguage: index 0 gives "vi" and 1 gives "en" (for example, after
     * setLanguage("en") this returns "en"). Any other index returns the empty string, which is
     * still sent with the login requests.
     */
    public final String getLanguage(){

        String language ="";
        Session session = YKit.instance().getSession();
        if(session.getLanguageIndex()==0){
            language = "vi";
        } else if(session.getLanguageIndex()==1){
            language = "en";
        }

        return language;
    }

    /**
     * Fetches an alert for the "LOGIN" placement and shows it as one of three dialog kinds. Errors
     * are only logged, so a failed fetch shows nothing.
     */
    public void loadLoginAlert() {
        String appId = AppUtil.getAppId();
        String language = YKit.instance().getLanguage();
        String deviceId = AppUtil.getDeviceId(getContext());
        // The language here comes from YKit.getLanguage(), not from this presenter's getLanguage(), so
        // the two can differ.
        disposables.add(dataManager.getAdsApi()
                .getAdsNotification(appId, "1", "LOGIN", language, deviceId)
                .compose(applyTransformer(false))
                .subscribeWith(new BaseObserver<AlertDto>() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onNext(@NonNull final AlertDto alertDto) {
                        // Any code other than 1 means there is no alert to show.
                        if (alertDto.getCode() != 1) {
                            return;
                        }
                        // Types other than "text", "image" and "text_custom" match no case and
                        // show nothing. Each case sets its auto-dismiss time from the response
                        // before calling show().
                        switch (alertDto.getData().getType()) {
                            case "text": {
                                AlertTextLinkDialog textDialog = new AlertTextLinkDialog(getContext(), alertDto.getData().getData(), false);
                                textDialog.dismissAfter(alertDto.getData().getTime());
                                textDialog.show();
                                break;
                            }
                            case "image": {
                                AlertImageDialog imageDialog = new AlertImageDialog(getContext(), alertDto.getData().getImageUrl(), alertDto.getData().getImageLink());
                                imageDialog.dismissAfter(alertDto.getData().getTime());
                                imageDialog.show();
                                break;
                            }
                            case "text_custom": {
                                AlertConfirmDialog confirmDialog = new AlertConfirmDialog(getContext(), alertDto.getData().getMessage(), alertDto.getData().getButtonText());
                                // The listener is set before show(), so the button works from the
                                // first display.
                                confirmDialog.listener = new AlertConfirmDialog.OnButtonClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        // A null or malformed URL, or a device with no app to open
                                        // it, throws here. The exception is reported to
                                        // Crashlytics instead of crashing the screen.
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(alertDto.getData().getButtonUrl()));
                                            getContext().startActivity(intent);
                                        } catch (Exception e) {
                                            Crashlytics.logException(e);
                                        }
                                    }
                                };
                                confirmDialog.dismissAfter(alertDto.getData().getTime());
                                confirmDialog.show();
                                break;
                            }
                        }
                    }
                })
        );
    }

    /**
     * Asks the server whether a social login type is enabled before starting it. Status 1 starts
     * the matching sign-in, status 0 shows the server's message, and any other status or an
     * unrecognised type does nothing.
     */
    public void handleSocialLogin(final String socialType) {
        if (!isViewAttached()) return;
        disposables.add(dataManager.getApi()
                .checkFunction(getAppId(), socialType)
                .compose(applyDefaultTransformer())
                .subscribeWith(new BaseObserver<BaseDto>() {
                    @Override
                    public void onNext(BaseDto baseDto) {
                        if (baseDto.getStatus() == 1) {
                            switch (socialType) {
                                case "LOGIN_GOOGLE": {
                                    getView().startGoogleSignIn();
                                    break;
                                }
                                case "LOGIN_FACEBOOK": {
                                    // As with Google, the old session is signed out before
                                    // sign-in starts.
                                    getView().startFacebookSignIn();
                                    break;
                                }
                            }
                        } else if (baseDto.getStatus() == 0) {
                            getView().showError(baseDto.getMessage());
                        }
                    }
                })
        );
    }

}
