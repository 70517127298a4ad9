/*
 * Adapts AppModule.provideContext to Dagger's Factory interface. Each get() calls the module again
 * with no caching here, and a null result becomes a NullPointerException.
 */
package com.talvanix.ykit.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  public final AppModule appModule;

  public AppModule_ProvideContextFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public Context get() {
    Context provided = appModule.provideContext();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
