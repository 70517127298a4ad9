/*
 * Shows the in-app product grid and runs Google Play purchases for it. Products come from the
 * session's ConfigDto and are set on the adapter both when the presenter asks for an update and
 * when billing setup finishes. A tap only passes its position to presenter.loadAccount.
 * purchaseItem then either starts a billing flow or, when billing is off or not ready, offers a
 * configured web payment link. Bought items are consumed once per token, then verified through the
 * presenter, and showPurchaseResult reports the outcome.
 */
package com.talvanix.ykit.ui.fragment.inapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.common.GoogleApiAvailability;
import com.talvanix.ykit.R;
import com.talvanix.ykit.R2;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.remote.dto.AccountDto;
import com.talvanix.ykit.data.remote.dto.BillDto;
import com.talvanix.ykit.data.remote.dto.ConfigDto;
import com.talvanix.ykit.data.remote.dto.InAppDto;
import com.talvanix.ykit.injection.component.DaggerFragmentComponent;
import com.talvanix.ykit.ui.adapter.InAppAdapter;
import com.talvanix.ykit.ui.adapter.SpacingDecoration;
import com.talvanix.ykit.ui.base.BaseViewHolder;
import com.talvanix.ykit.ui.dialog.AlertActionDialog;
import com.talvanix.ykit.ui.dialog.AlertDialog;
import com.talvanix.ykit.ui.event.InAppPurchaseEvent;
import com.talvanix.ykit.ui.fragment.YBaseFragment;
import com.talvanix.ykit.util.AppFlyerUtil;
import com.talvanix.ykit.util.MessageUtil;
import com.talvanix.ykit.util.billing.BillingManager;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class InAppFragment extends YBaseFragment implements InAppMvpView, BaseViewHolder.OnItemRecyclerClick {

    @BindView(R2.id.recycler_view)
    public RecyclerView recyclerView;

    @Inject
    public InAppPresenter presenter;

    /**
     * Created in onViewCreated; purchaseItem reads products from it by position.
     */
    public InAppAdapter adapter;
    /**
     * Created in onCreate; its listener handles setup, purchase updates and consume results.
     */
    public BillingManager billingManager;

    @Override
    public void showPurchaseResult(final BillDto dto, Purchase purchase) {
        // Status 1 means success: an InAppPurchaseEvent is posted on the bus, AppFlyerUtil
        // tracking runs only when a key is configured, and the hosting activity is finished. Any
        // other status shows the server message in a dialog.
        if (dto.getStatus() == 1) {
            bus.post(new InAppPurchaseEvent(dto));

            if (!TextUtils.isEmpty(YKit.instance().getSession().getConfigDto().getAppsflyerKey())) {
                AppFlyerUtil.trackPurchase(getActivity(), dto);
            }
            getActivity().finish();
        } else {
            AlertDialog iAlertDialog = new AlertDialog(getActivity(), dto.getMessage());
            iAlertDialog.show();
        }
    }

    @Override
    public void updateProductList() {
        ConfigDto configDto = YKit.instance().getSession().getConfigDto();
        // Before any config has loaded, the grid is left as it is.
        if (configDto != null) {
            List<InAppDto> items = configDto.getInAppConf();
            adapter.setItems(items);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DaggerFragmentComponent) getFragmentComponent()).inAppFragmentMembersInjector.injectMembers(this);
        presenter.attachView(this);

        billingManager = new BillingManager(getActivity(), new BillingManager.BillingUpdatesListener() {
            @Override
            public void onBillingSetupFinished() {
                ConfigDto configDto = YKit.instance().getSession().getConfigDto();
                if (configDto != null) {
                    List<InAppDto> items = configDto.getInAppConf();
                    adapter.setItems(items);
                }
            }

            @Override
            public void onPurchasesUpdated(List<Purchase> purchases) {
                // tokensToBeConsumed is created on first use and keeps tokens across calls, so a
                // purchase delivered twice is consumed only once. The loading indicator is shown
                // for every purchase, skipped ones included.
                for (Purchase purchase : purchases) {
                    final BillingManager manager = billingManager;
                    // Each purchase token is consumed only once
                    if (manager.tokensToBeConsumed == null) {
                        manager.tokensToBeConsumed = new HashSet<>();
                    }
                    if (manager.tokensToBeConsumed.contains(purchase.getPurchaseToken())) {
                        Timber.i("Token was already scheduled to be consumed - skipping...");
                    } else {
                        manager.tokensToBeConsumed.add(purchase.getPurchaseToken());
                        ConsumeResponseListener listener = (responseCode, purchaseToken) ->
                                manager.handleConsumeResponse(purchase, responseCode, purchaseToken);
                        // Consumption is queued through executeServiceRequest, and its response is
                        // passed to handleConsumeResponse together with the purchase.
                        manager.executeServiceRequest(() -> manager.consumeAsync(purchase, listener));
                    }
                    MessageUtil.showLoading(getActivity());
                }
            }

            @Override
            public void onPurchaseConsumed(final Purchase purchase, String purchaseToken, int responseCode) {
                // Code 0 is the billing OK response. Any other code just dismisses the loading
                // indicator that was shown when the purchase arrived.
                if (responseCode == 0) {
                    String paymentId = "";

                    // Map payment id with product id
                    ConfigDto configDto = YKit.instance().getSession().getConfigDto();
                    // The last config entry whose product id matches the purchase SKU wins. With
                    // no match, the payment id stays empty and is still sent for verification.
                    for (InAppDto dto : configDto.getInAppConf()) {
                        if (dto.getProductId().equals(purchase.getSku())) {
                            paymentId = dto.getPaymentId();
                        }
                    }
                    // Verification and a config reload are both requested once the token has been
                    // consumed.
                    presenter.verifyPurchase(purchase, paymentId);
                    presenter.loadConfig();
                } else {
                    MessageUtil.dismissLoading();
                }
            }
        });

        // The Mobile Ads SDK is initialized every time the fragment is created.
        initAds();

        presenter.loadConfig();

        // Display alert
        presenter.loadAlert("INAPP");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        // The connection is ended only when the client is ready. The client reference is then
        // cleared, which routes any later purchaseItem call to the web payment path.
        if (billingManager.billingClient != null && billingManager.billingClient.isReady()) {
            billingManager.billingClient.endConnection();
            billingManager.billingClient = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reconnects on resume only when connectionState equals 0, and the connection is started
        // through executeServiceRequest.
        if (billingManager != null && billingManager.connectionState == 0) {
            billingManager.executeServiceRequest(new Runnable() {
                @Override
                public void run() {
                    billingManager.startConnection();
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new InAppAdapter(this);
        adapter.setOnItemClickListener(this);
        // Three columns, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpacingDecoration(
                getResources().getDimensionPixelSize(R.dimen.inapp_item_margin_left),
                getResources().getDimensionPixelSize(R.dimen.inapp_item_margin_top),
                false));
        recyclerView.setAdapter(adapter);
    }

    public void initAds() {
        // Initializes the Mobile Ads SDK.
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                System.out.println("Ads Complete");
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // No purchase starts here; the position is handed to the presenter.
        presenter.loadAccount(position);
    }

    @Override
    public void purchaseItem (final int position) {
        Context activity = getActivity();
        boolean googleAvailable;
        // Without Google Play services, send the user to the store to install them
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == 0) {
            googleAvailable = true;
        } else {
            Toast.makeText(activity, activity.getString(R.string.general_notify_play_service), Toast.LENGTH_LONG).show();
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + "com.google.android.gms")));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + "com.google.android.gms")));
            }
            googleAvailable = false;
        }
        if (googleAvailable) {
            ConfigDto configDto = YKit.instance().getSession().getConfigDto();

            // Uses the web payment link when IAP is disabled in config or the billing client is
            // missing or not ready. With an empty link, the tap does nothing.
            if (!configDto.isEnableIAP() || billingManager.billingClient == null ||
                    billingManager.billingClient.isReady() == false) {

                final String url = YKit.instance().getSession().getConfigDto().getPmUrl();
                if (!TextUtils.isEmpty(url)) {
                    AlertActionDialog dialog = new AlertActionDialog(getActivity(),
                            YKit.instance().getSession().getConfigDto().getMsgNotice());

                    dialog.listener = new AlertActionDialog.OnButtonClickListener() {
                        @Override
                        public void onConfirm() {
                            try {
                                String access_token = "";
                                AccountDto userProfile = YKit.instance().getSession().getAccountDto();
                                if (userProfile != null && !TextUtils.isEmpty(userProfile.getAccessToken())) {
                                    access_token = userProfile.getAccessToken();
                                }
                                // Fills the URL template: {accessToken} becomes the account token
                                // or empty, and {server_id} and {char_id} become paymentMethod and
                                // transactionId from the payment info, or empty when there is
                                // none. For example, a template ending in t={accessToken} with
                                // token abc ends in t=abc.
                                String link = url
                                        .replace("{accessToken}", access_token)
                                        .replace("{server_id}", YKit.instance().hasPaymentInfo() ? YKit.instance().getPaymentInfo().paymentMethod : "")
                                        .replace("{char_id}", YKit.instance().hasPaymentInfo() ? YKit.instance().getPaymentInfo().transactionId : "");
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(link));
                                startActivity(intent);
                            } catch (Exception ignore) {
                                Crashlytics.logException(ignore);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    };
                    dialog.show();
                }
                return;
            }

            AccountDto userProfile = YKit.instance().getSession().getAccountDto();
            // Billing starts only for an account with a non-empty access token; otherwise the tap
            // is ignored.
            if (userProfile != null && !TextUtils.isEmpty(userProfile.getAccessToken())) {
                billingManager.initiatePurchaseFlow(adapter.getItem(position).getProductId(), BillingClient.SkuType.INAPP);
            }
        }
    }
}
