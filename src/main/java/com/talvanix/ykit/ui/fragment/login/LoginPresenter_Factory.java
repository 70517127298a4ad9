/*
 * Builds a LoginPresenter for dependency injection. Each get() creates a new presenter with a
 * DataManager from the provider, then runs the members injector on it before returning, so field
 * injection is complete when the caller receives it.
 */
package com.talvanix.ykit.ui.fragment.login;

import com.talvanix.ykit.data.local.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory {
  public final MembersInjector<LoginPresenter> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object get() {
    LoginPresenter presenter = new LoginPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
