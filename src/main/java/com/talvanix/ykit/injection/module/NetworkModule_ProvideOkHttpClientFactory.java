/*
 * Supplies an OkHttpClient by passing a Context and an Interceptor, each taken from its own
 * provider, to the module's provideOkHttpClient method.
 */
package com.talvanix.ykit.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Interceptor> interceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * Both providers are asked on every call, the Context first and then the Interceptor, as Java
   * evaluates arguments left to right. No client is cached here, and a null from the module throws
   * a NullPointerException with the given message.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(module.provideOkHttpClient(contextProvider.get(), interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
