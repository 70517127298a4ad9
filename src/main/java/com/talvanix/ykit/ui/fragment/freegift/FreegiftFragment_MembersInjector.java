/*
 * Dagger injector that fills the fragment's base-class data manager and bus and then its presenter
 * from three providers. FreegiftFragment.onCreate calls it on itself through the fragment
 * component before attaching the presenter.
 */
package com.talvanix.ykit.ui.fragment.freegift;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreegiftFragment_MembersInjector implements MembersInjector {
    public final Provider<DataManager> dataManagerProvider;

    public final Provider<NYBus> nyBusProvider;

    public final Provider<FreegiftPresenter> presenterProvider;

    public FreegiftFragment_MembersInjector(Provider<DataManager> dataManagerProvider,
                                                    Provider<NYBus> nyBusProvider,
                                                    Provider<FreegiftPresenter> presenterProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.nyBusProvider = nyBusProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(Object target) {
        // A target that is not a FreegiftFragment fails this cast with ClassCastException, while
        // null passes the cast and is rejected on the next line.
        FreegiftFragment instance = (FreegiftFragment) target;
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectDataManager(instance,
                dataManagerProvider);
        BaseFragment_MembersInjector.injectBus(instance, nyBusProvider);
        // Assigned after the base fields; how many presenters exist depends on the provider's
        // scope.
        instance.presenter = presenterProvider.get();
    }
}
