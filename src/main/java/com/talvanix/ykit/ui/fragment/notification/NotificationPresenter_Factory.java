/*
 * Builds a NotificationPresenter for dependency injection. Every get() makes a new presenter with
 * the provided DataManager and runs the members injector on it, so callers receive a fully
 * injected instance.
 */
package com.talvanix.ykit.ui.fragment.notification;

import com.talvanix.ykit.data.local.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory {
  public final MembersInjector<NotificationPresenter> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public NotificationPresenter_Factory(
      MembersInjector<NotificationPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object get() {
    NotificationPresenter presenter = new NotificationPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
