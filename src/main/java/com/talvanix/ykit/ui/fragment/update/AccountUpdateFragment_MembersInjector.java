/*
 * Fills the fragment's injected fields from providers. DataManager and NYBus are set through
 * BaseFragment_MembersInjector, and the presenter is assigned directly from its provider. It runs
 * from the fragment's onCreate, before attachView, which needs the presenter to be set.
 */
package com.talvanix.ykit.ui.fragment.update;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountUpdateFragment_MembersInjector implements MembersInjector<AccountUpdateFragment> {
  public final Provider<DataManager> dataManagerProvider;
  public final Provider<NYBus> nybusProvider;
  public final Provider<AccountUpdatePresenter> presenterProvider;

  public AccountUpdateFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NYBus> nybusProvider,
      Provider<AccountUpdatePresenter> presenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.nybusProvider = nybusProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AccountUpdateFragment instance) {
    if (instance == null) {
      // A null instance fails right away with this message, before any field is set.
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider);
      BaseFragment_MembersInjector.injectBus(instance, nybusProvider);
      // get() is called once per injection; whether each call returns a new presenter depends on
      // how the provider is bound.
      instance.presenter = presenterProvider.get();
    }
  }
}
