/*
 * Fills the injectable fields of an AccountInfoFragment. The data manager and bus go through the
 * base fragment injector, then the presenter comes from its own provider. injectMembers takes an
 * Object and casts it, so any other type throws ClassCastException and null throws
 * NullPointerException.
 */
package com.talvanix.ykit.ui.fragment.info;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountInfoFragment_MembersInjector implements MembersInjector {
	public final Provider<DataManager> dataManagerProvider;

	public final Provider<NYBus> busProvider;
	public final Provider<AccountInfoPresenter> presenterProvider;

	public AccountInfoFragment_MembersInjector(
			Provider<DataManager> dataManagerProvider,
			Provider<NYBus> busProvider,
			Provider<AccountInfoPresenter> presenterProvider) {
		this.dataManagerProvider = dataManagerProvider;
		this.busProvider = busProvider;
		this.presenterProvider = presenterProvider;
	}

	@Override
	public void injectMembers(Object o) {
		// Casting null succeeds, so the null check that follows is what rejects a missing
		// instance.
		AccountInfoFragment instance = (AccountInfoFragment) o;
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		BaseFragment_MembersInjector.injectDataManager(instance, dataManagerProvider);
		BaseFragment_MembersInjector.injectBus(instance, busProvider);
		// Each injection takes whatever presenterProvider.get() returns at that moment.
		instance.presenter = presenterProvider.get();
	}
}
