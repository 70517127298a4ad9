/*
 * Supplies a Retrofit to the injector by passing an OkHttpClient from the injected provider to the
 * module's provideProductionAdsRetrofit method.
 */
package com.talvanix.ykit.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitAdsProductionFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitAdsProductionFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Nothing is remembered between calls: each one asks the provider for a client and the module
   * for a Retrofit, and a null return throws a NullPointerException carrying the given message.
   */
  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(module.provideProductionAdsRetrofit(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
