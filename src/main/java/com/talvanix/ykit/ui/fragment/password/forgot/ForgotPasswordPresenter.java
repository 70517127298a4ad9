/*
 * Sends an email reset request through the data manager's API and passes the reply to the attached
 * view. When no view is attached, sendResetCode returns without making a request. The subscription
 * is added to the base presenter's disposables.
 */
package com.talvanix.ykit.ui.fragment.password.forgot;

import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.ui.base.BaseObserver;
import com.talvanix.ykit.ui.base.BasePresenter;
import com.talvanix.ykit.util.AppUtil;

import javax.inject.Inject;

public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordMvpView>{

    @Inject
    public ForgotPasswordPresenter(DataManager dataManager) {
        super(dataManager);
    }

    public void sendResetCode(String email){
        if (!isViewAttached()){
            return;
        }
        // The request carries the app id and the device info along with the email. The base
        // class's default transformer is applied, and BaseObserver handles errors.
        disposables.add(dataManager.getApi().forgotPassword(email,getAppId(), AppUtil.getDeviceInfo(getContext()),"0")
                .compose(applyDefaultTransformer())
                .subscribeWith(new BaseObserver<BaseDto>() {
                    @Override
                    public void onNext(BaseDto result) {
                        // The reply is forwarded unchanged. showResult decides whether to show
                        // anything.
                        getView().showResult(result);
                    }
                }));
    }
}
