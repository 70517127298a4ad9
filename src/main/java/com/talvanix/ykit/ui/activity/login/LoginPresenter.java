/*
 * Loads the SDK config for a login view and passes the outcome back to it through LoginMvpView.
 * fetchConfig sends a request with app id, version, access token and payment id taken from the
 * base presenter. The subscription is kept in disposables, and the result or error is forwarded to
 * the attached view.
 */
package com.talvanix.ykit.ui.activity.login;

import androidx.annotation.NonNull;

import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.data.remote.dto.ConfigDto;
import com.talvanix.ykit.ui.base.BaseObserver;
import com.talvanix.ykit.ui.base.BasePresenter;

import javax.inject.Inject;

import timber.log.Timber;

public class LoginPresenter extends BasePresenter<LoginMvpView> {

    @Inject
    public LoginPresenter(DataManager dataManager) {
        super(dataManager);
    }

    public void fetchConfig(){
        // Without an attached view the request is skipped entirely, so nothing is sent and no
        // callback fires.
        if (!isViewAttached()) return;

        // The subscription is added to disposables so the base presenter can dispose it and stop
        // callbacks reaching a view that has gone.
        disposables.add(dataManager.getApi()
                .getSdkInfo(getAppId(),getAppVersion(),getAccessToken(),getPaymentId())
                .compose(applyDefaultTransformer())
                .subscribeWith(new BaseObserver<ConfigDto>() {
                    @Override
                    public void onNext(@NonNull ConfigDto configDto) {
                        // getView() is read when the result arrives, not when the request was
                        // made, so the view attached at that moment receives it.
                        getView().onConfigLoaded(configDto);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                        getView().onConfigError(e);
                    }
                }));
    }
}
