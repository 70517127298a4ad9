/*
 * Calls AppModule.provideRemoteConfig on each get(), so unless an outer caching provider wraps it,
 * the settings and defaults are applied again on every call. A null result throws
 * NullPointerException.
 */
package com.talvanix.ykit.injection.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRemoteConfigFactory
    implements Factory<FirebaseRemoteConfig> {
  public final AppModule appModule;

  public AppModule_ProvideRemoteConfigFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public FirebaseRemoteConfig get() {
    FirebaseRemoteConfig provided = appModule.provideRemoteConfig();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
