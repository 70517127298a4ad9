/*
 * Builds an InAppPresenter for Dagger. Each get() creates a new presenter from the current
 * DataManager, then lets the members injector fill its injectable fields before returning it.
 */
package com.talvanix.ykit.ui.fragment.inapp;

import com.talvanix.ykit.data.local.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppPresenter_Factory implements Factory {
    public final MembersInjector<InAppPresenter> membersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public InAppPresenter_Factory(
            MembersInjector<InAppPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public Object get() {
        InAppPresenter presenter = new InAppPresenter(dataManagerProvider.get());
        // Members are injected only after the constructor has run, so field injection sees a fully
        // built presenter.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

}
