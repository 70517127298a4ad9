/*
 * Dagger factory for the production ads API. Each get() takes a Retrofit from the injected
 * provider and passes it to NetworkModule.provideClientAPIAdsProduction, so that provider decides
 * the host and must supply the production_ads one. Nothing is cached here, and a null result
 * throws NullPointerException.
 */
package com.talvanix.ykit.injection.module;

import com.talvanix.ykit.data.remote.YkitApiAds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideClientAPIAdsProductionFactory
    implements Factory<YkitApiAds> {
  public final NetworkModule networkModule;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideClientAPIAdsProductionFactory(
      NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
    this.networkModule = networkModule;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public YkitApiAds get() {
    YkitApiAds provided = networkModule.provideClientAPIAdsProduction(retrofitProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
