/*
 * Fills a LoginFragment's injected fields from three providers: the base-fragment data manager and
 * bus first, then the presenter. LoginFragment.onCreate relies on this to have a presenter before
 * it calls attachView.
 */
package com.talvanix.ykit.ui.fragment.login;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  public final Provider<DataManager> dataManagerProvider;
  public final Provider<NYBus> nybusProvider;
  public final Provider<LoginPresenter> presenterProvider;

  public LoginFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NYBus> nybusProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.nybusProvider = nybusProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Rejects a null target before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider);
    BaseFragment_MembersInjector.injectBus(instance, nybusProvider);
    // Takes a value from the provider on each injection; whether that is a new presenter depends
    // on the provider.
    instance.presenter = presenterProvider.get();
  }
}
