// Stand-in for AdMob's RewardedAd: a load answers on the main thread, as the SDK does. It fails
// as an invalid request (1) without an ad unit id, and with the code a test sets in loadError
// (e.g. 2, a network error); else it loads. Shown, it opens, reports one reward and closes. An
// ad is shown once.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    /** Set only by a test: the error code every load fails with; 0, none. */
    public static int loadError;
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty() || loadError != 0) {
                callback.onRewardedAdFailedToLoad(loadError != 0 ? loadError : 1);
                return;
            }
            loaded = true;
            callback.onRewardedAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        // Nothing checks for a load: the SDK reports onRewardedAdFailedToShow for an ad not loaded
        // or already shown, but this opens and rewards every time.
        loaded = false;
        callback.onRewardedAdOpened();
        callback.onUserEarnedReward(new RewardItem() {
            public String getType() {
                return "reward";
            }

            public int getAmount() {
                return 1;
            }
        });
        callback.onRewardedAdClosed();
    }
}
