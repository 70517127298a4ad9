/*
 * Builds a DataManager for dependency injection by holding one Provider per constructor argument
 * and resolving them all when get() is called. Nothing is resolved at construction, so each get()
 * asks every provider again and returns a new DataManager.
 */
package com.talvanix.ykit.data.local;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.talvanix.ykit.data.remote.YKitApi;
import com.talvanix.ykit.data.remote.YTrackingApi;
import com.talvanix.ykit.data.remote.YkitApiAds;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  /**
   * Production and dev providers come in pairs of the same type, so the compiler cannot catch them
   * being swapped; only the argument position keeps them apart.
   */
  private final Provider<YKitApi> productionApiProvider;

  private final Provider<YKitApi> devApiProvider;

  private final Provider<YkitApiAds> productionAdsApiProvider;

  private final Provider<YkitApiAds> devAdsApiProvider;

  private final Provider<YTrackingApi> productionTrackingApiProvider;

  private final Provider<YTrackingApi> devTrackingApiProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public DataManager_Factory(
      Provider<YKitApi> productionApiProvider,
      Provider<YKitApi> devApiProvider,
      Provider<YkitApiAds> productionAdsApiProvider,
      Provider<YkitApiAds> devAdsApiProvider,
      Provider<YTrackingApi> productionTrackingApiProvider,
      Provider<YTrackingApi> devTrackingApiProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // Providers are only stored here; none is called until get().
    this.productionApiProvider = productionApiProvider;
    this.devApiProvider = devApiProvider;
    this.productionAdsApiProvider = productionAdsApiProvider;
    this.devAdsApiProvider = devAdsApiProvider;
    this.productionTrackingApiProvider = productionTrackingApiProvider;
    this.devTrackingApiProvider = devTrackingApiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public DataManager get() {
    // Arguments must stay in the DataManager constructor's order: production before dev for each
    // API, then remote config, then analytics. Swapping a same-typed pair would still compile but
    // pass the wrong instance.
    return new DataManager(
        productionApiProvider.get(),
        devApiProvider.get(),
        productionAdsApiProvider.get(),
        devAdsApiProvider.get(),
        productionTrackingApiProvider.get(),
        devTrackingApiProvider.get(),
        remoteConfigProvider.get(),
        firebaseAnalyticsProvider.get());
  }
}
