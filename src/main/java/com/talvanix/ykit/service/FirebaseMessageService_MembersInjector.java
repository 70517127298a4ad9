/*
 * Dagger members injector for FirebaseMessageService. It holds one provider per injected field,
 * and on each injectMembers call it asks every provider for a value and assigns it to the
 * service's public fields.
 */
package com.talvanix.ykit.service;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseMessageService_MembersInjector implements MembersInjector<FirebaseMessageService> {
  public final Provider<DataManager> dataManagerProvider;
  public final Provider<NYBus> nyBusProvider;

  public FirebaseMessageService_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<NYBus> nyBusProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.nyBusProvider = nyBusProvider;
  }

  public void injectMembers(FirebaseMessageService instance) {
    if(instance == null) {
      // A null service is rejected up front, so no field assignment is attempted.
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.dataManager = this.dataManagerProvider.get();
      instance.nyBus = this.nyBusProvider.get();
    }
  }

}
