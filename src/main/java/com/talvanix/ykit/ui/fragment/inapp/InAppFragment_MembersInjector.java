/*
 * Injects an InAppFragment. The shared base fields dataManager and bus are filled through
 * BaseFragment_MembersInjector first, then presenter takes a value from its provider.
 */
package com.talvanix.ykit.ui.fragment.inapp;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppFragment_MembersInjector implements MembersInjector {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<NYBus> busProvider;

  public final Provider<InAppPresenter> presenterProvider;

  public InAppFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NYBus> busProvider,
      Provider<InAppPresenter> presenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.busProvider = busProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object object) {
    InAppFragment instance = (InAppFragment) object;
    // An object that is not an InAppFragment fails at the cast with ClassCastException; null fails
    // here before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.presenter = presenterProvider.get();
  }
}
