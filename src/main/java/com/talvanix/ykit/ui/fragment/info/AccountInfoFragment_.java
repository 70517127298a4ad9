/*
 * Gives AccountInfoFragment a concrete view and builder. It inflates fragment_account_info when
 * the parent returns no view, keeps that root for id lookups, and notifies view-change listeners
 * once the view exists. builder() creates the fragment with the arguments collected by
 * FragmentBuilder.
 */
package com.talvanix.ykit.ui.fragment.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvanix.ykit.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountInfoFragment_ extends AccountInfoFragment
        implements HasViews {

    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // During onCreate this fragment's notifier is the active one, so listeners registered then
        // attach to it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        injectExtras();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View rootView;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_account_info, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The root is cleared so that internalFindViewById returns null after the view is
        // destroyed.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified only after the parent's onViewCreated has run.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) (rootView == null ? null : rootView.findViewById(id));
    }

    public final void injectExtras() {
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, AccountInfoFragment> {
        public AccountInfoFragment build() {
            AccountInfoFragment_ fragment_ = new AccountInfoFragment_();
            // The arguments collected by the builder become the fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
