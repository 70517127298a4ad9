/*
 * Creates an AccountPresenter for the dependency graph: each get builds a new instance with a
 * DataManager from its provider, then runs the members injector so field injection happens after
 * construction.
 */
package com.talvanix.ykit.ui.activity.account;

import com.talvanix.ykit.data.local.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
    public final MembersInjector<AccountPresenter> membersInjector;
    public final Provider<DataManager> dataManagerProvider;

    public AccountPresenter_Factory(
            MembersInjector<AccountPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AccountPresenter get() {
        AccountPresenter presenter = new AccountPresenter(dataManagerProvider.get());
        // Members are injected only once the constructor has set the data manager.
        membersInjector.injectMembers(presenter);
        return presenter;
    }
}
