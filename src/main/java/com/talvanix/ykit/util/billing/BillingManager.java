/*
 * Wraps one BillingClient for one activity: startConnection moves connectionState through its
 * values, executeServiceRequest holds a request while connecting, and purchase and consume results
 * flow back to the BillingUpdatesListener.
 */
package com.talvanix.ykit.util.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import java.util.Set;

/**
 * Holds the Play Billing client: connects, starts purchase flows, consumes purchases and reports
 * to the listener. connectionState is 0 while disconnected, 1 while connecting, 2 once connected.
 */
public class BillingManager implements PurchasesUpdatedListener {

    public interface BillingUpdatesListener {
        void onBillingSetupFinished();

        void onPurchasesUpdated(List<Purchase> purchases);

        void onPurchaseConsumed(Purchase purchase, String token, int code);
    }

    public Activity activity;
    public BillingUpdatesListener updatesListener;
    public BillingClient billingClient;
    public int connectionState;
    public Set<String> tokensToBeConsumed;
    public Runnable pendingRequest;

    public BillingManager(Activity activity, BillingUpdatesListener updatesListener) {
        this.activity = activity;
        this.updatesListener = updatesListener;
        billingClient = BillingClient.newBuilder(activity).setListener(this).build();
    }

    /**
     * Runs the request now, or once connected when a connection is being made.
     */
    public void executeServiceRequest(Runnable runnable) {
        // Only one request is held, so a second call while connecting replaces the first; in
        // states 0 and 2 the request runs at once.
        if (connectionState == 1) {
            pendingRequest = runnable;
        } else {
            runnable.run();
        }
    }

    public void startConnection() {
        connectionState = 1;
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                // Any response other than OK counts as disconnected.
                connectionState = responseCode == BillingClient.BillingResponse.OK ? 2 : 0;
                // The held request is taken and cleared before the check, so a failed setup drops
                // it rather than keeping it for later.
                Runnable request = pendingRequest;
                pendingRequest = null;
                if (connectionState == 2) {
                    // The listener hears of setup before the held request runs.
                    updatesListener.onBillingSetupFinished();
                    if (request != null) request.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only the state is reset here; no reconnection starts, so the next
                // startConnection has to come from a caller.
                connectionState = 0;
            }
        });
    }

    public void initiatePurchaseFlow(String sku, String skuType) {
        // Wrapped so that a purchase started while connecting waits for setup; sku and skuType go
        // straight into the flow parameters.
        executeServiceRequest(() -> billingClient.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setSku(sku).setType(skuType).build()));
    }

    public void consumeAsync(Purchase purchase, ConsumeResponseListener listener) {
        // Only the purchase token is sent; the listener receives the outcome.
        billingClient.consumeAsync(purchase.getPurchaseToken(), listener);
    }

    public void handleConsumeResponse(Purchase purchase, int responseCode, String purchaseToken) {
        // The arguments are reordered: the listener takes the token before the response code.
        updatesListener.onPurchaseConsumed(purchase, purchaseToken, responseCode);
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // A cancelled or failed flow reports nothing.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            updatesListener.onPurchasesUpdated(purchases);
        }
    }
}
