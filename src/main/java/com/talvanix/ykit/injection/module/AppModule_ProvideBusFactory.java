/*
 * Adapts AppModule.provideBus to Dagger's Factory interface. Each get() calls the module again
 * with no caching here, and a null result becomes a NullPointerException.
 */
package com.talvanix.ykit.injection.module;

import com.mindorks.nybus.NYBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBusFactory implements Factory<NYBus> {
  public final AppModule appModule;

  public AppModule_ProvideBusFactory(AppModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public NYBus get() {
    NYBus provided = appModule.provideBus();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
