/*
 * Builds a new AccountUpdatePresenter on every get: the constructor takes a DataManager from its
 * provider, then membersInjector fills the presenter's injected members.
 */
package com.talvanix.ykit.ui.fragment.update;

import com.talvanix.ykit.data.local.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUpdatePresenter_Factory implements Factory<AccountUpdatePresenter> {
  public final MembersInjector<AccountUpdatePresenter> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public AccountUpdatePresenter_Factory(
      MembersInjector<AccountUpdatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AccountUpdatePresenter get() {
    AccountUpdatePresenter presenter = new AccountUpdatePresenter(dataManagerProvider.get());
    // Runs after construction because member injection needs an existing instance; skipping it
    // would leave the injected fields unset.
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
