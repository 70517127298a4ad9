/*
 * Fills a NotificationFragment's injected fields. The DataManager and bus go through the base
 * fragment injector first, then the presenter comes from its provider. A null target fails at once
 * with a NullPointerException.
 */
package com.talvanix.ykit.ui.fragment.notification;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector
    implements MembersInjector {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<NYBus> nybusProvider;

  public final Provider<NotificationPresenter> presenterProvider;

  public NotificationFragment_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NYBus> nybusProvider,
      Provider<NotificationPresenter> presenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.nybusProvider = nybusProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object object) {
    NotificationFragment instance = (NotificationFragment) object;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider);
    BaseFragment_MembersInjector.injectBus(instance, nybusProvider);
    // The presenter is taken from the provider at injection time, so each injected fragment gets
    // whatever that provider returns.
    instance.presenter = presenterProvider.get();
  }
}
