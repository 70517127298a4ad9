/*
 * Builds a new RegisterPresenter on every get(). It constructs the presenter with a DataManager
 * from its provider, then runs the members injector on it.
 */
package com.talvanix.ykit.ui.fragment.register;

import com.talvanix.ykit.data.local.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory
    implements Factory<RegisterPresenter>
{

    public final MembersInjector<RegisterPresenter> membersInjector;
    public final Provider<DataManager> dataManagerProvider;

    public RegisterPresenter_Factory(MembersInjector<RegisterPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public RegisterPresenter get() {
        RegisterPresenter presenter = new RegisterPresenter(dataManagerProvider.get());
        // Field injection runs after the constructor, so injected fields are not set while the
        // constructor runs.
        membersInjector.injectMembers(presenter);
        return presenter;
    }

}
