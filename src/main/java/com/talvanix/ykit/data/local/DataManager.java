/*
 * Holds a production and a dev client for each of three remote APIs, plus remote config, and hands
 * callers the client that matches the current mode. Each getter checks
 * YKit.instance().isTestMode() on every call. Switching modes therefore affects the next call
 * without rebuilding this singleton.
 */
package com.talvanix.ykit.data.local;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talvanix.ykit.YKit;
import com.talvanix.ykit.data.remote.YKitApi;
import com.talvanix.ykit.data.remote.YTrackingApi;
import com.talvanix.ykit.data.remote.YkitApiAds;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class DataManager {

    public final YKitApi productionApi;
    public final YKitApi devApi;
    public final YkitApiAds devAdsApi;
    public final YkitApiAds productionAdsApi;
    public final YTrackingApi productionTrackingApi;
    public final YTrackingApi devTrackingApi;
    public final FirebaseRemoteConfig remoteConfig;

    @Inject
    public DataManager(@Named("production") YKitApi productionApi,
                @Named("dev") YKitApi devApi,
                @Named("production_ads") YkitApiAds productionAdsApi,
                @Named("dev_ads") YkitApiAds devAdsApi,
                @Named("production_tracking") YTrackingApi productionTrackingApi,
                @Named("dev_tracking") YTrackingApi devTrackingApi,
                FirebaseRemoteConfig remoteConfig,
                FirebaseAnalytics firebaseAnalytics
    ) {
        this.productionApi = productionApi;
        this.devApi = devApi;
        this.remoteConfig = remoteConfig;
        this.devTrackingApi = devTrackingApi;
        this.productionTrackingApi = productionTrackingApi;
        this.devAdsApi = devAdsApi;
        this.productionAdsApi = productionAdsApi;
    }

    public FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }

    public YKitApi getApi() {
        // Returns devApi while test mode is on and productionApi otherwise. The same rule picks
        // the tracking and ads clients below.
        if (YKit.instance().isTestMode()) return devApi;
        return productionApi;
    }

    public YTrackingApi getTrackingApi() {
        if (YKit.instance().isTestMode()) return devTrackingApi;
        return productionTrackingApi;
    }

    public YkitApiAds getAdsApi() {
        if (YKit.instance().isTestMode()) return devAdsApi;
        return productionAdsApi;
    }
}
