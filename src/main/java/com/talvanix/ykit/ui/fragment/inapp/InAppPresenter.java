/*
 * Acts as the presenter for an in-app purchase screen: it confirms the session token before a
 * purchase starts, reloads the SDK config to refresh the product list, sends a completed store
 * purchase to the server for verification, and then fetches a follow-up alert to show as a dialog.
 * Every network call is added to the inherited `disposables` container, and its results reach the
 * screen through getView(). verifyPurchase saves its request as JSON in shared preferences before
 * sending it. It clears that entry only when a bill arrives while the view is attached, and then
 * calls loadAlert("INAPP_SUCCESS").
 */
package com.talvanix.ykit.ui.fragment.inapp;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.Session;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.data.remote.PaymentRequestInfo;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.Alert.AlertDto;
import com.talvanix.ykit.data.remote.dto.BillDto;
import com.talvanix.ykit.data.remote.dto.ConfigDto;
import com.talvanix.ykit.ui.base.BaseObserver;
import com.talvanix.ykit.ui.base.BasePresenter;
import com.talvanix.ykit.ui.dialog.AlertConfirmDialog;
import com.talvanix.ykit.ui.dialog.AlertImageDialog;
import com.talvanix.ykit.ui.dialog.AlertTextLinkDialog;
import com.talvanix.ykit.util.AppUtil;

import javax.inject.Inject;

import timber.log.Timber;

public class InAppPresenter extends BasePresenter<InAppMvpView> {

    @Inject
    public InAppPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Asks the server to check the access token. Only a successful AccountDto response tells the
     * view to purchase the given item type; the account content is not read. With no attached
     * view, nothing is requested.
     */
    public void loadAccount(final int purchaseItemType) {
        if (!isViewAttached()) {
            return;
        }
        disposables.add(dataManager.getApi().checkToken(getAccessToken(), AppUtil.getAppId(), AppUtil.getProvider())
                .compose(applyDefaultTransformer())
                .subscribeWith(new BaseObserver<AccountDto>() {
                    @Override
                    public void onNext(AccountDto accountResponse) {
                        getView().purchaseItem(purchaseItemType);
                    }
                }));
    }

    /**
     * Fetches the SDK config for this app, version, token and payment id. With no attached view,
     * nothing is requested.
     */
    public void loadConfig() {
        if (!isViewAttached()) {
            return;
        }
        disposables.add(dataManager.getApi()
                .getSdkInfo(getAppId(), getAppVersion(), getAccessToken(), getPaymentId())
                .compose(applyTransformer(false))
                .subscribeWith(new BaseObserver<ConfigDto>() {
                    @Override
                    public void onNext(@NonNull ConfigDto config) {
                        // Only status 1 replaces the session's config and refreshes the product
                        // list. Any other status leaves both as they were.
                        if (config.getStatus() == 1) {
                            YKit.instance().getSession().setConfigDto(config);
                            getView().updateProductList();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are logged and shown as a toast; the view keeps its existing product list.
                        Timber.e(e);
                    }
                }));
    }

    /**
     * A detached view is only reported to Crashlytics. The request is still built, stored and
     * sent.
     */
    public void verifyPurchase(final Purchase purchase, final String signatureBase64) {
        if (!isViewAttached()) {
            Crashlytics.logException(new Exception("View is not attached"));
        }

        String orderId = purchase.getOrderId();
        // Here `sku` holds the purchase token and `productId` holds the store SKU. Both
        // PaymentRequestInfo and payEwallet receive them in this order.
        String sku = purchase.getPurchaseToken();
        String productId = purchase.getSku();
        String packageName = purchase.getPackageName();
        // Both values come from the payment info held by YKit: the payment method goes out as
        // `appId` and the transaction id goes out as `paymentId`.
        String appId = YKit.instance().getPaymentInfo().paymentMethod;
        String paymentId = YKit.instance().getPaymentInfo().transactionId;

        // If building or saving the request throws, for example because the session has no
        // account, the exception is logged and verification still goes ahead.
        try {
            PaymentRequestInfo paymentRequestInfo = new PaymentRequestInfo(
                    Session.getInstance().getAccountDto().getId(),
                    getAccessToken(),
                    orderId,
                    packageName,
                    sku,
                    productId,
                    null,
                    getAppId(),
                    appId,
                    paymentId,
                    signatureBase64,
                    String.valueOf(AppUtils.getAppVersionCode())
            );
            // The stored JSON is cleared only in onNext below. It therefore stays saved if the
            // call fails or if the view is gone when the bill arrives.
            SPUtils.getInstance().put("SHARED_PREFERENCES_PAYMENT_REQUEST_INFO", new Gson().toJson(paymentRequestInfo));
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

        // cache() replays the single result to any later subscriber instead of repeating the
        // payment call. onTerminateDetach() drops the references to downstream observers once the
        // stream ends.
        disposables.add(dataManager.getApi().payEwallet(
                getAccessToken(),
                orderId,
                packageName,
                sku,
                productId,
                null,
                getAppId(),
                appId,
                paymentId,
                signatureBase64,
                String.valueOf(AppUtils.getAppVersionCode()),
                AppUtil.getDeviceInfo(getContext()))
                .cache()
                .onTerminateDetach()
                .compose(applyDefaultTransformer())
                .subscribeWith(new BaseObserver<BillDto>() {
                    @Override
                    public void onNext(@NonNull BillDto billResponse) {
                        // If the view has detached by the time the bill arrives, nothing is shown,
                        // the stored request stays saved, and no alert is requested.
                        if (isViewAttached()) {
                            getView().showPurchaseResult(billResponse, purchase);

                            // the stored request is no longer needed once the bill is confirmed
                            SPUtils.getInstance().put("SHARED_PREFERENCES_PAYMENT_REQUEST_INFO", "");
                            loadAlert("INAPP_SUCCESS");
                        }
                    }
                }));
    }

    /**
     * Asks the ads API for an alert tied to this action type, account, language and device. On
     * status 1 it shows an image, text or confirm dialog, chosen by the alert's type; any other
     * type shows nothing. There is no view-attached check, so getContext() is used as is.
     */
    public void loadAlert(String actionType) {
        // The %d format needs an integral id. If the session has no account, this line throws
        // before any request is made.
        String accountId = String.format("%d", YKit.instance().getSession().getAccountDto().getId());
        String appId = AppUtil.getAppId();
        String language = YKit.instance().getLanguage();
        String uuid = AppUtil.getDeviceId(getContext());

        disposables.add(dataManager.getAdsApi()
                .getAdsNotification(appId, accountId, actionType, language, uuid)
                .compose(applyTransformer(false))
                .subscribeWith(new BaseObserver<AlertDto>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }

                    @Override
                    public void onNext(@NonNull AlertDto alert) {
                        if (alert.getStatus() == 1) {
                            switch (alert.getData().getType()) {
                                case "image":
                                    AlertImageDialog imageDialog = new AlertImageDialog(getContext(),
                                            alert.getData().getImageUrl(), alert.getData().getImageLink());
                                    // Each dialog is set to close by itself after the alert's time
                                    // value, and only then shown.
                                    imageDialog.dismissAfter(alert.getData().getTime());
                                    imageDialog.show();
                                    break;
                                case "text":
                                    AlertTextLinkDialog linkDialog = new AlertTextLinkDialog(getContext(),
                                            alert.getData().getData(), false);
                                    linkDialog.dismissAfter(alert.getData().getTime());
                                    linkDialog.show();
                                    break;
                                case "text_custom":
                                    AlertConfirmDialog confirmDialog = new AlertConfirmDialog(getContext(),
                                            alert.getData().getMessage(), alert.getData().getButtonText());
                                    // Confirming opens the alert's button URL with an ACTION_VIEW
                                    // intent. A failure such as a malformed URL or no activity to
                                    // handle it is logged, not thrown.
                                    confirmDialog.listener = new AlertConfirmDialog.OnButtonClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            try {
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                                        Uri.parse(alert.getData().getButtonUrl()));
                                                getContext().startActivity(browserIntent);
                                            } catch (Exception e) {
                                                Crashlytics.logException(e);
                                            }
                                        }
                                    };
                                    confirmDialog.dismissAfter(alert.getData().getTime());
                                    confirmDialog.show();
                                    break;
                            }
                        }
                    }
                }));
    }

}
