/*
 * Dagger factory that builds a FreegiftPresenter from the provided DataManager and then runs the
 * members injector on it, so constructor injection always comes before field and method injection.
 */
package com.talvanix.ykit.ui.fragment.freegift;

import com.talvanix.ykit.data.local.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreegiftPresenter_Factory implements Factory {
  public final MembersInjector<FreegiftPresenter> freegiftPresenterMembersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public FreegiftPresenter_Factory(
      MembersInjector<FreegiftPresenter> freegiftPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.freegiftPresenterMembersInjector = freegiftPresenterMembersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object get() {
    // get() builds a new presenter each time it is called; no instance is cached here.
    FreegiftPresenter presenter = new FreegiftPresenter(dataManagerProvider.get());
    freegiftPresenterMembersInjector.injectMembers(presenter);
    return presenter;
  }
}
