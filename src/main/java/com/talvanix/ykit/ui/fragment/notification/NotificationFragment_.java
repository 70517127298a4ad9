/*
 * Adds view handling to NotificationFragment. It inflates the notification layout when the parent
 * supplies no view, keeps the root view for id lookups, and notifies view-change listeners once
 * the view exists. Instances come from builder(), which attaches the arguments.
 */
package com.talvanix.ykit.ui.fragment.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvanix.ykit.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NotificationFragment_ extends NotificationFragment
    implements HasViews
{

    public View rootView;
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    /**
     * The Fragment builder for creating the Fragment.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This class's notifier is current only while init_ and the parent's onCreate run. The
        // previous notifier is then restored so other fragments are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating fragment_notification when the parent returns no view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_notification, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing rootView makes internalFindViewById return null after the view is destroyed,
        // until a new view is created.
        rootView = null;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified only after the parent's onViewCreated, which has already set up
        // the adapter and started loading.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) (rootView == null ? null : rootView.findViewById(id));
    }

    public final void init_() {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, NotificationFragment>
    {


        @Override
        public NotificationFragment build() {
            NotificationFragment_ fragment_ = new NotificationFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }
}
