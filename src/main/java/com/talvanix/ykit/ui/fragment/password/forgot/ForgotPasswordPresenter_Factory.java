/*
 * Makes presenters for Dagger. Each get() builds a new ForgotPasswordPresenter with the
 * DataManager taken from the provider at that moment, then runs membersInjector on it before
 * returning it.
 */
package com.talvanix.ykit.ui.fragment.password.forgot;

import com.talvanix.ykit.data.local.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory
    implements Factory<ForgotPasswordPresenter>
{
    public final MembersInjector<ForgotPasswordPresenter> membersInjector;

    public final Provider<DataManager> dataManagerProvider;

    public ForgotPasswordPresenter_Factory(MembersInjector<ForgotPasswordPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }



    @Override
    public ForgotPasswordPresenter get() {

        // Constructor injection happens first, and member injection runs on the finished instance
        // afterwards.
        return MembersInjectors.injectMembers(membersInjector, new ForgotPasswordPresenter(dataManagerProvider.get()));
    }
}
