/*
 * Fills the injectable fields of an AccountPasswordUpdateFragment from three providers.
 * BaseFragment_MembersInjector sets the DataManager and NYBus fields declared on the base fragment
 * first, and then the presenter field is set directly. AccountPasswordUpdateFragment.onCreate
 * reaches this injector through DaggerFragmentComponent, and the presenter must be set before
 * attachView is called there.
 */
package com.talvanix.ykit.ui.fragment.password.update;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPasswordUpdateFragment_MembersInjector implements MembersInjector<AccountPasswordUpdateFragment> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<NYBus> nyBusProvider;

  public final Provider<AccountPasswordUpdatePresenter> presenterProvider;

  public AccountPasswordUpdateFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NYBus> nyBusProvider,
      Provider<AccountPasswordUpdatePresenter> presenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.nyBusProvider = nyBusProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AccountPasswordUpdateFragment instance) {
    // A null target fails at once with a NullPointerException instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider);
    BaseFragment_MembersInjector.injectBus(instance, nyBusProvider);
    // get() is called on every injection; whether each call yields a new presenter depends on how
    // the provider is bound.
    instance.presenter = presenterProvider.get();
  }
}
