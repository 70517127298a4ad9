/*
 * Static helpers that each take one value from a provider and assign it to the matching public
 * field of a BaseActivity.
 */
package com.talvanix.ykit.ui.base;

import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.data.local.DataManager;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector {

    public static void injectDataManager(BaseActivity instance, Provider<DataManager> dataManagerProvider) {
        instance.dataManager = dataManagerProvider.get();
    }

    public static void injectBus(BaseActivity instance, Provider<NYBus> busProvider) {
        instance.bus = busProvider.get();
    }
}
