/*
 * Injects RegisterFragment's dependencies. It fills the base-fragment fields (data manager and
 * event bus) through BaseFragment_MembersInjector, then sets the presenter. Each provider is read
 * once per call to injectMembers.
 */
package com.talvanix.ykit.ui.fragment.register;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector
    implements MembersInjector<RegisterFragment>
{

    public final Provider<DataManager> dataManagerProvider;
    public final Provider<NYBus> nyBusProvider;
    public final Provider<RegisterPresenter> presenterProvider;

    public RegisterFragment_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<NYBus> nyBusProvider, Provider<RegisterPresenter> presenterProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.nyBusProvider = nyBusProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(RegisterFragment instance) {
        // A null instance is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider);
        BaseFragment_MembersInjector.injectBus(instance, nyBusProvider);
        // A new get() is made on every injection; whether this returns a new presenter depends on
        // the provider's scope.
        instance.presenter = presenterProvider.get();
    }

}
