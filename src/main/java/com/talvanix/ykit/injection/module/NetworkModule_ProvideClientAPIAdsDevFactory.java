/*
 * Dagger factory for the dev ads API. Each get() takes a Retrofit from the injected provider and
 * passes it to NetworkModule.provideClientAPIAdsDev, so that provider decides which host the calls
 * reach and must supply the dev_ads one. Nothing is cached here, and a null result throws
 * NullPointerException.
 */
package com.talvanix.ykit.injection.module;

import com.talvanix.ykit.data.remote.YkitApiAds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideClientAPIAdsDevFactory
    implements Factory<YkitApiAds> {
  public final NetworkModule networkModule;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideClientAPIAdsDevFactory(
      NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
    this.networkModule = networkModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YkitApiAds get() {
    YkitApiAds provided = networkModule.provideClientAPIAdsDev(retrofitProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
