/*
 * Extends the fragment with layout inflation and view-change notification, and provides a builder
 * that creates instances. onCreate swaps in this instance's notifier around super.onCreate, so
 * registrations made during creation go to it, and then restores the previous notifier.
 * onViewCreated fires that notifier once the view exists. rootView_ holds the inflated view from
 * onCreateView until onDestroyView, and internalFindViewById searches within it.
 */
package com.talvanix.ykit.ui.fragment.password.forgot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvanix.ykit.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForgotPasswordFragment_
    extends ForgotPasswordFragment
    implements HasViews
{

    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    public View rootView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved and put back on the next step, so an outer creation
        // already in progress keeps its own notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView_ == null) {
            // The layout is inflated only when the superclass returned no view.
            rootView_ = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        }
        return rootView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing this makes lookups after the view is destroyed return null instead of stale
        // views.
        rootView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners run after super.onViewCreated, so the phone radio's visibility is already set
        // when they are notified.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) (rootView_ == null ? null : rootView_.findViewById(id));
    }

    public final void init_() {
        // Nothing to initialize.
    }

    public static ForgotPasswordFragment_.FragmentBuilder_ builder() {
        return new ForgotPasswordFragment_.FragmentBuilder_();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<ForgotPasswordFragment_.FragmentBuilder_, ForgotPasswordFragment>
    {


        @Override
        public ForgotPasswordFragment build() {
            // The builder returns this subclass typed as the base class, and the builder's args
            // become the fragment's arguments.
            ForgotPasswordFragment_ fragment_ = new ForgotPasswordFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
