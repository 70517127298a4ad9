/*
 * Supplies an OkHttp Interceptor by passing the FirebaseRemoteConfig from the injected provider to
 * the module's provideInterceptor method.
 */
package com.talvanix.ykit.injection.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public NetworkModule_ProvideInterceptorFactory(NetworkModule module,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * The remote config is read from the provider on every call, and the module is invoked each time
   * without caching here; if the module returns null, a NullPointerException with the given
   * message is thrown.
   */
  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(module.provideInterceptor(remoteConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
