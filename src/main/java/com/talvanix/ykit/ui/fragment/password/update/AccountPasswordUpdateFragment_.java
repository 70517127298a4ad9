/*
 * Concrete fragment class that AndroidAnnotations works with for the password update screen. It
 * inflates fragment_account_password_update when the parent supplies no view and routes HasViews
 * registrations made during onCreate to its own notifier. It notifies view-change listeners once
 * the view exists. builder() offers no argument setters of its own, and build() attaches the
 * builder's Bundle to a new instance.
 */
package com.talvanix.ykit.ui.fragment.password.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvanix.ykit.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountPasswordUpdateFragment_
        extends AccountPasswordUpdateFragment
        implements HasViews {

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public View contentView_;

    public static AccountPasswordUpdateFragment_.FragmentBuilder_ builder() {
        return new AccountPasswordUpdateFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped for this instance's own only while the parent's onCreate
        // runs, then the previous one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        // Has nothing to copy, but keeps the same order as other fragments: arguments first, then
        // the parent's onCreate.
        injectFragmentArguments_();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflation happens only when the parent's onCreateView returns null.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_account_password_update, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference makes internalFindViewById return null until a new view is
        // created.
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) (contentView_ == null ? null : contentView_.findViewById(id));
    }

    /**
     * Empty because this fragment declares no arguments; onCreate still calls it.
     */
    public final void injectFragmentArguments_() {
    }

    public static class FragmentBuilder_ extends FragmentBuilder<AccountPasswordUpdateFragment_.FragmentBuilder_, AccountPasswordUpdateFragment> {


        @Override
        public AccountPasswordUpdateFragment build() {
            AccountPasswordUpdateFragment_ fragment_ = new AccountPasswordUpdateFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
