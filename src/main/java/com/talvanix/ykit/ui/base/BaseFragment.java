/*
 * Builds the fragment injection component and fills dataManager and bus in onCreate, then binds
 * views and registers on the bus once the view exists. Bus registration follows the view: it
 * happens in onViewCreated, and unregistering happens in onDestroyView and again in onDestroy.
 */
package com.talvanix.ykit.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.mindorks.nybus.NYBus;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.talvanix.ykit.YKitApplication;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.injection.component.DaggerFragmentComponent;
import com.talvanix.ykit.injection.component.FragmentComponent;

import javax.inject.Inject;

public abstract class BaseFragment extends RxFragment {

    @Inject
    public DataManager dataManager;

    @Inject
    public NYBus bus;

    public FragmentComponent fragmentComponent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context comes from the host, which is attached by the time onCreate runs. Injecting
        // here lets subclasses use dataManager and bus right after calling super.onCreate.
        fragmentComponent = new DaggerFragmentComponent.Builder()
                .setAppComponent(YKitApplication.getAppComponent(getContext())).build();
        ((DaggerFragmentComponent) fragmentComponent).baseFragmentMembersInjector.injectMembers(this);

        // Every subclass takes part in options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated, so a fragment whose view is gone (on the back
        // stack) gets no events until its view is created again.
        bus.unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        bus.register(this);
    }

    public FragmentComponent getFragmentComponent() {
        return fragmentComponent;
    }
}
