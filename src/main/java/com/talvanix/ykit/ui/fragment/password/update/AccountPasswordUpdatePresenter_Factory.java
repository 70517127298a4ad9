/*
 * Builds an AccountPasswordUpdatePresenter by giving the provided DataManager to its constructor.
 * It then runs membersInjector on the new object, so any field or method injection the presenter
 * or its base class declares is applied after construction. Each get() returns a newly built
 * instance.
 */
package com.talvanix.ykit.ui.fragment.password.update;

import com.talvanix.ykit.data.local.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPasswordUpdatePresenter_Factory implements Factory<AccountPasswordUpdatePresenter> {
  public final MembersInjector<AccountPasswordUpdatePresenter> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public AccountPasswordUpdatePresenter_Factory(
      MembersInjector<AccountPasswordUpdatePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AccountPasswordUpdatePresenter get() {
    AccountPasswordUpdatePresenter presenter = new AccountPasswordUpdatePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
