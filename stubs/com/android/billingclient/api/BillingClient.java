// Stand-in for the Play Billing library (1.x, int response codes). It answers unpaid: a purchase
// exists only after a test's own call to addTestPurchase; otherwise the purchase flow ends
// USER_CANCELED. Callbacks come on the main thread, after the call returns.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BillingClient {
    private static final Set<String> testPurchases = new HashSet<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public @interface BillingResponse {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            // A missing listener is accepted here, unlike the real builder, which throws
            // IllegalArgumentException.
            return new BillingClient(listener);
        }
    }

    /** Test hook: the next purchase flow for this sku is paid. */
    public static void addTestPurchase(String sku) {
        testPurchases.add(sku);
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        // Setup always succeeds here without binding to any Play service, so
        // onBillingServiceDisconnected is never called.
        handler.post(() -> stateListener.onBillingSetupFinished(BillingResponse.OK));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return BillingResponse.SERVICE_DISCONNECTED;
        List<Purchase> purchases = null;
        if (testPurchases.remove(params.getSku())) {
            try {
                purchases = Collections.singletonList(new Purchase(new JSONObject()
                        .put("orderId", "GPA." + UUID.randomUUID())
                        .put("packageName", activity.getPackageName())
                        .put("productId", params.getSku())
                        .put("purchaseTime", System.currentTimeMillis())
                        .put("purchaseToken", UUID.randomUUID().toString()).toString(), ""));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            owned.addAll(purchases);
        }
        List<Purchase> result = purchases;
        handler.post(() -> listener.onPurchasesUpdated(
                result == null ? BillingResponse.USER_CANCELED : BillingResponse.OK, result));
        return BillingResponse.OK;
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener consumeListener) {
        // Unlike the real client, consumeAsync and queryPurchases answer without a connection
        // instead of reporting SERVICE_DISCONNECTED.
        boolean consumed = owned.removeIf(p -> p.getPurchaseToken().equals(purchaseToken));
        handler.post(() -> consumeListener.onConsumeResponse(
                consumed ? BillingResponse.OK : BillingResponse.ITEM_NOT_OWNED, purchaseToken));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(BillingResponse.OK, new ArrayList<>(owned));
    }
}
