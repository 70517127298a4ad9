/*
 * Dagger factory for AccountInfoPresenter: each get call builds a new presenter with a DataManager
 * taken from the provider, then runs member injection on it before returning it.
 */
package com.talvanix.ykit.ui.fragment.info;

import com.talvanix.ykit.data.local.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountInfoPresenter_Factory implements Factory {
  public final MembersInjector<AccountInfoPresenter> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public AccountInfoPresenter_Factory(
      MembersInjector<AccountInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object get() {
    AccountInfoPresenter presenter = new AccountInfoPresenter(dataManagerProvider.get());
    // Member injection runs after the constructor, so injected members are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
