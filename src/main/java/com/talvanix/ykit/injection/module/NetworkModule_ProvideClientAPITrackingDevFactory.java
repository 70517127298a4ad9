/*
 * Supplies a YTrackingApi to the injector by passing a Retrofit from the injected provider to the
 * module's provideDevTrackingApi method.
 */
package com.talvanix.ykit.injection.module;

import com.talvanix.ykit.data.remote.YTrackingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideClientAPITrackingDevFactory implements Factory<YTrackingApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideClientAPITrackingDevFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call goes to the provider and then to the module, and no result is kept here; if the
   * module returns null, checkNotNull throws a NullPointerException with the message shown.
   */
  @Override
  public YTrackingApi get() {
    return Preconditions.checkNotNull(module.provideDevTrackingApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
