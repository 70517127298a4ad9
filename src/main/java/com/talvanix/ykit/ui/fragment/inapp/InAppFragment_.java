/*
 * Generated subclass that supplies the fragment_inapp layout when the parent creates no view, and
 * relays view-changed notifications after the view is created. builder() returns a
 * FragmentBuilder_ whose build() creates this subclass with the collected arguments.
 */
package com.talvanix.ykit.ui.fragment.inapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvanix.ykit.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InAppFragment_
    extends InAppFragment
    implements HasViews
{

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    public View rootView;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The notifier is swapped in only around the parent's onCreate and then restored, so views
        // registered during creation attach to this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        injectExtras_();
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the layout only when the parent returned no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_inapp, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that internalFindViewById returns null once the view is destroyed.
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookups before the view exists or after it is destroyed return null instead of throwing.
        return (T) (rootView == null ? null : rootView.findViewById(id));
    }

    public final void injectExtras_() {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, InAppFragment>
    {


        @Override
        public InAppFragment build() {
            InAppFragment_ fragment_ = new InAppFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
