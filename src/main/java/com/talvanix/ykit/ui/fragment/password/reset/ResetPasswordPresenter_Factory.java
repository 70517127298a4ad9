/*
 * Builds a ResetPasswordPresenter by giving the provided DataManager to its constructor. It then
 * runs membersInjector on the new object, so any field or method injection the presenter or its
 * base class declares is applied after construction. Each get() returns a newly built instance.
 */
package com.talvanix.ykit.ui.fragment.password.reset;

import com.talvanix.ykit.data.local.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  public final MembersInjector<ResetPasswordPresenter> membersInjector;

  public final Provider<DataManager> dataManagerProvider;

  public ResetPasswordPresenter_Factory(
      MembersInjector<ResetPasswordPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    ResetPasswordPresenter presenter = new ResetPasswordPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }
}
