/*
 * Fills LoginActivity's injectable fields from three providers. The data manager and bus go
 * through the base activity injector first, and then a presenter is taken from its provider.
 */
package com.talvanix.ykit.ui.activity.login;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector {
  public final Provider<DataManager> dataManagerProvider;

  public final Provider<NYBus> nybusProvider;

  public final Provider<LoginPresenter> presenterProvider;

  public LoginActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<NYBus> nybusProvider,
      Provider<LoginPresenter> presenterProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.nybusProvider = nybusProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The cast runs before the null check; a null argument casts without error and then hits the
   * explicit NullPointerException.
   */
  @Override
  public void injectMembers(Object object) {
    LoginActivity instance = (LoginActivity) object;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
    BaseActivity_MembersInjector.injectBus(instance, nybusProvider);
    // presenterProvider.get() is called once per injection. With LoginPresenter_Factory behind it,
    // that is a new presenter each time.
    instance.presenter = presenterProvider.get();
  }
}
