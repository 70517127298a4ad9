/*
 * Creates LoginPresenter instances by building one with a provided DataManager and then injecting
 * any further members into it.
 */
package com.talvanix.ykit.ui.activity.login;

import com.talvanix.ykit.data.local.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory {
  public final MembersInjector<LoginPresenter> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object get() {
    // The constructor gets the data manager first. Member injection runs only after construction,
    // so injected fields are not yet set inside the constructor.
    LoginPresenter presenter = new LoginPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
