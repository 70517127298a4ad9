/*
 * Fills a BaseFragment's dataManager and bus from providers, either both at once through
 * injectMembers or one at a time through the static helpers.
 */
package com.talvanix.ykit.ui.base;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<NYBus> busProvider;

    public BaseFragment_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<NYBus> busProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.busProvider = busProvider;
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // A null fragment is rejected with a NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call asks the provider again, so whether the fragment gets a shared instance or
            // a new one depends on the provider's scope.
            instance.dataManager = dataManagerProvider.get();
            instance.bus = busProvider.get();
        }
    }

    public static void injectDataManager(BaseFragment instance, Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }

    public static void injectBus(BaseFragment instance, Provider<NYBus> busProvider) {
        instance.bus = busProvider.get();
    }
}
