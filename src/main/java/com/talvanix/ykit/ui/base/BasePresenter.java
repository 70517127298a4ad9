/*
 * Holds the attached view and the data manager for presenters and supplies the common Rx
 * transformer for network calls. attachView must run before anything that uses the view or
 * disposables, and detachView clears them. The transformer runs work on the io scheduler, delivers
 * on the main thread, ties the stream to the view's lifecycle, logs the user out on status -1, and
 * shows and hides a loading dialog.
 */
package com.talvanix.ykit.ui.base;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.talvanix.ykit.R;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.data.model.PaymentInfo;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.BaseDto;
import com.talvanix.ykit.util.CommonUtil;
import com.talvanix.ykit.util.MessageUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class BasePresenter<T extends MvpView> {

    public DataManager dataManager;
    public CompositeDisposable disposables;
    public T view;

    @Inject
    public BasePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * subscribeOn sets where upstream subscription work runs (io) and observeOn sets where later
     * operators and the observer run (main), so their order here does not matter.
     */
    public static <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * disposables exists only after attachView, and each attach creates a new one because a
     * disposed CompositeDisposable disposes anything added to it later.
     */
    public void detachView() {
        this.view = null;
        disposables.dispose();
    }

    public String getAccessToken() {
        AccountDto accountDto = YKit.instance().getSession().getAccountDto();
        // Returns an empty string when the session has no account.
        return accountDto != null ? accountDto.getAccessToken() : "";
    }

    public String getAppId() {
        return dataManager.getRemoteConfig().getString("AppID");
    }

    /**
     * The view is taken to be an Activity or a Fragment. For a Fragment the host activity is
     * returned, which is null while the fragment is detached.
     */
    public Context getContext() {
        if (view instanceof Activity) {
            return (Context) view;
        } else {
            return ((Fragment) view).getActivity();
        }
    }

    public T getView() {
        return view;
    }

    public String getPaymentId() {
        PaymentInfo paymentInfo = YKit.instance().getPaymentInfo();
        return paymentInfo != null ? paymentInfo.paymentMethod : "";
    }

    public String getAppVersion() {
        // Returns the version code as text, so 42 becomes "42".
        return String.valueOf(AppUtils.getAppVersionCode());
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void attachView(T view) {
        this.view = view;
        disposables = new CompositeDisposable();
    }

    public <T> ObservableTransformer<T, T> applyDefaultTransformer() {
        return applyTransformer(true);
    }

    /**
     * showLoading only controls the loading dialog. The status check and the error toast run either
     * way.
     */
    public <T> ObservableTransformer<T, T> applyTransformer(final boolean showLoading) {
        // The lifecycle binding is chosen when the transformer is applied, so the view must be
        // attached by then and must be an RxAppCompatActivity or an RxFragment. The stream is cut
        // off at the matching lifecycle event.
        return (Observable<T> observable) ->

                applySchedulers(observable)
                        .compose((this.view instanceof RxAppCompatActivity) ?
                                ((RxAppCompatActivity) this.view).bindToLifecycle() :
                                ((RxFragment) this.view).bindToLifecycle())
                        .doOnNext((T t) -> {
                            if (t instanceof BaseDto) {
                                BaseDto baseDto = (BaseDto) t;

                                if (baseDto.getStatus() == -1) {
                                    // status -1: log out and ask the user to log in again
                                    Activity activity = (Activity) getContext();
                                    CommonUtil.logout(activity);

                                    String msg = baseDto.getMessage();
                                    if (msg != null && !msg.isEmpty()) {
                                        MessageUtil.showToast(activity, msg);
                                    } else {
                                        MessageUtil.showToast(activity,
                                                activity.getString(R.string.general_notify_login_again));
                                    }
                                    // Throwing turns the response into an error, so the observer's
                                    // onNext never receives it and doOnError still shows the toast
                                    // and dismisses loading.
                                    throw new IllegalStateException();
                                }
                            }
                        })
                        .doOnSubscribe((Disposable disposable) -> {
                            if (showLoading) {
                                // Shown on the thread that subscribes, since doOnSubscribe sits
                                // downstream of the switch to io.
                                MessageUtil.showLoading(getContext());
                            }
                        })
                        .doOnError(throwable -> {
                            // Any error, including the status -1 case above, is shown as a toast
                            // with the throwable's message.
                            MessageUtil.showToast(getContext(), throwable.getMessage());
                            if (showLoading) {
                                MessageUtil.dismissLoading();
                            }
                        })
                        .doOnComplete(() -> {
                            if (showLoading) {
                                MessageUtil.dismissLoading();
                            }
                        });
    }
}
