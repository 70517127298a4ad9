/*
 * Fills the data manager and event bus fields of a YKit instance from the two providers it was
 * built with. Each injection calls get() on both providers again.
 */
package com.talvanix.ykit;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YKit_MembersInjector implements MembersInjector<YKit> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<NYBus> nyBusProvider;

  public YKit_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NYBus> nyBusProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.nyBusProvider = nyBusProvider;
  }

  @Override
  public void injectMembers(YKit instance) {
    // Null is rejected before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager = dataManagerProvider.get();
    instance.eventBus = nyBusProvider.get();
  }
}
