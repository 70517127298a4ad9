/*
 * Subclass that supplies the layout and view lookup for AccountUpdateFragment. onCreate installs
 * this instance's OnViewChangedNotifier around init_ and super.onCreate, then restores the
 * previous notifier. onCreateView falls back to inflating fragment_account_update, and the
 * inflated view is kept until onDestroyView. onViewCreated notifies the listeners only after the
 * superclass has filled its views. builder() creates instances that carry arguments.
 */
package com.talvanix.ykit.ui.fragment.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvanix.ykit.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AccountUpdateFragment_ extends AccountUpdateFragment
    implements HasViews
{

    public View contentView_;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored afterwards, so registrations made during init_ go only
        // to this instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass takes priority; inflating happens only when it returns
        // null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_account_update, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners run after super.onViewCreated, so they see the fields already filled from the
        // session.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before a view exists or after onDestroyView has cleared contentView_.
        return (T) (contentView_ == null ? null : contentView_.findViewById(id));
    }

    /**
     * Empty, so nothing registers with the notifier during onCreate.
     */
    public final void init_() {
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, AccountUpdateFragment>
    {


        @Override
        public AccountUpdateFragment build() {
            // Builds the subclass, so the layout and notifier overrides above apply, and attaches
            // the collected arguments.
            AccountUpdateFragment_ fragment_ = new AccountUpdateFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
