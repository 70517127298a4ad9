/*
 * Loads the account screen's data and sends it to the attached AccountMvpView: configuration, user
 * info and alerts each arrive through one view method, and a language change is reported to the
 * server without a result. Requests run through the base presenter's transformer or schedulers,
 * and most are kept in disposables so they end with the presenter. loadAccount and loadConfig do
 * nothing while no view is attached.
 */
package com.talvanix.ykit.ui.activity.account;

import androidx.annotation.NonNull;

import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.Alert.AlertDto;
import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.data.remote.dto.ConfigDto;
import com.talvanix.ykit.ui.base.BaseObserver;
import com.talvanix.ykit.ui.base.BasePresenter;
import com.talvanix.ykit.util.AppUtil;

import javax.inject.Inject;

import timber.log.Timber;

public class AccountPresenter extends BasePresenter<AccountMvpView> {

    @Inject
    public AccountPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Builds the alert query from the session account id, app id, current language and device id;
     * only responses with code 1 reach the view, and errors fall to BaseObserver's handling.
     */
    public void requestAlert(String type) {
        // %d needs getId to return an integral type; an id of 42 becomes "42".
        String accountId = String.format("%d", YKit.instance().getSession().getAccountDto().getId());
        String appId = AppUtil.getAppId();
        String language = YKit.instance().getLanguage();
        String device = AppUtil.getDeviceId(getContext());
        disposables.add(
            dataManager.getAdsApi().getAdsNotification(appId, accountId, type, language, device)
                .compose(applyTransformer(false))
                .subscribeWith(new BaseObserver<AlertDto>() {
                    @Override
                    public void onNext(@NonNull AlertDto alertDto) {
                        if (alertDto.getCode() != 1) return;
                        getView().showAlert(alertDto);
                    }
                })
        );
    }

    public void updateLanguage(String language) {
        AccountDto accountDto = YKit.instance().getSession().getAccountDto();
        String accessToken = "";
        // With no account or no token, an empty token is sent rather than the request being
        // skipped.
        if (accountDto != null && accountDto.getAccessToken() != null) accessToken = accountDto.getAccessToken();
        String appId = AppUtil.getAppId();
        // Not held in disposables: the language dialog recreates the activity, whose onDestroy
        // disposes them and would cancel this request.
            applySchedulers(dataManager.getApi().updateLanguage(appId, accessToken, language))
                .subscribeWith(new BaseObserver<BaseDto>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }

                    // The reply carries nothing the screen needs, so success is ignored and
                    // failures are only logged.
                    @Override
                    public void onNext(@NonNull BaseDto baseDto) {

                    }
                });
    }

    public void loadAccount() {
        // Without an attached view the request is never made, since its callbacks would have no
        // screen to update.
        if (!isViewAttached()) return;
        disposables.add(
            dataManager.getApi().getUserInfo(getAccessToken(), getAppId())
                .compose(applyTransformer(false))
                .subscribeWith(new BaseObserver<AccountDto>() {
                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        Timber.e(throwable);
                        getView().showAccountError(throwable);
                    }

                    @Override
                    public void onNext(@NonNull AccountDto accountDto) {
                        getView().showAccount(accountDto);
                    }
                })
        );
    }

    public void loadConfig() {
        // Same guard as loadAccount: no view, no request.
        if (!isViewAttached()) return;
        disposables.add(
            dataManager.getApi().getSdkInfo(getAppId(), getAppVersion(), getAccessToken(), getPaymentId())
                .compose(applyTransformer(false))
                .subscribeWith(new BaseObserver<ConfigDto>() {
                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        Timber.e(throwable);
                        getView().showConfigError(throwable);
                    }

                    @Override
                    public void onNext(@NonNull ConfigDto configDto) {
                        getView().showConfig(configDto);
                    }
                })
        );
    }
}
