/*
 * Fills a ForgotPasswordFragment's injected fields from three providers. The data manager and the
 * event bus belong to the base fragment, and the presenter belongs to this class. Each call takes
 * a value from presenterProvider, and the provider's scope decides whether that value is a new
 * presenter.
 */
package com.talvanix.ykit.ui.fragment.password.forgot;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordFragment_MembersInjector
    implements MembersInjector<ForgotPasswordFragment>
{
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<NYBus> nyBusProvider;
    public final Provider<ForgotPasswordPresenter> presenterProvider;

    public ForgotPasswordFragment_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<NYBus> nyBusProvider, Provider<ForgotPasswordPresenter> presenterProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.nyBusProvider = nyBusProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ForgotPasswordFragment  instance) {
        // A null instance fails here, before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class's fields are set through its injector's static helpers, before the
        // presenter.
        BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider);
        BaseFragment_MembersInjector.injectBus(instance, nyBusProvider);
        instance.presenter = presenterProvider.get();
    }
}
