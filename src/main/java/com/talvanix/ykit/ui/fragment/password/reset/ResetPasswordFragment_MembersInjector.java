/*
 * Fills the injectable fields of a ResetPasswordFragment from three providers.
 * BaseFragment_MembersInjector sets the DataManager and NYBus fields declared on the base fragment
 * first, and then the presenter field is set directly. ResetPasswordFragment.onCreate reaches this
 * injector through DaggerFragmentComponent.
 */
package com.talvanix.ykit.ui.fragment.password.reset;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<NYBus> nyBusProvider;

  public final Provider<ResetPasswordPresenter> presenterProvider;

  public ResetPasswordFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NYBus> nyBusProvider,
      Provider<ResetPasswordPresenter> presenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.nyBusProvider = nyBusProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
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
