/*
 * Fills an AccountActivity's injected dependencies: the data manager and event bus are passed as
 * providers to the base activity's injector helpers, and the presenter is taken from its provider
 * when injection runs.
 */
package com.talvanix.ykit.ui.activity.account;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
    public final Provider<DataManager> dataManagerProvider;

    public final Provider<NYBus> nyBusProvider;

    public final Provider<AccountPresenter> presenterProvider;

    public AccountActivity_MembersInjector(Provider<DataManager> dataManagerProvider,
                                           Provider<NYBus> nyBusProvider,
                                           Provider<AccountPresenter> presenterProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.nyBusProvider = nyBusProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AccountActivity instance) {
        // A null activity is rejected before any provider is touched, so no dependency is fetched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider);
            BaseActivity_MembersInjector.injectBus(instance, nyBusProvider);
            // The presenter is read from the provider once per injection, so whether activities
            // share one presenter depends on that provider's scope.
            instance.presenter = presenterProvider.get();
        }
    }
}
