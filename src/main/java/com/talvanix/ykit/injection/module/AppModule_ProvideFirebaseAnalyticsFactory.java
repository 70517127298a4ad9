/*
 * Builds the FirebaseAnalytics value through AppModule, asking the Context provider for a value on
 * every get() and passing it straight in. Nothing is cached in this class, and a null result from
 * the module fails with NullPointerException before it reaches callers.
 */
package com.talvanix.ykit.injection.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseAnalyticsFactory
    implements Factory<FirebaseAnalytics> {
  public final AppModule appModule;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseAnalyticsFactory(
      AppModule appModule, Provider<Context> contextProvider) {
    this.appModule = appModule;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    FirebaseAnalytics provided = appModule.provideFirebaseAnalytics(contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
