/*
 * Supplies a YKitApi to the injector by passing a Retrofit from the injected provider to the
 * module's provideProductionApi method.
 */
package com.talvanix.ykit.injection.module;

import com.talvanix.ykit.data.remote.YKitApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideClientAPIProductionFactory implements Factory<YKitApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideClientAPIProductionFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here, so every call asks the provider for a Retrofit and the module for a
   * new result; a null from the module throws a NullPointerException carrying the given message.
   */
  @Override
  public YKitApi get() {
    return Preconditions.checkNotNull(module.provideProductionApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
