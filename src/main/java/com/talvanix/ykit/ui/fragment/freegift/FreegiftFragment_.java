/*
 * Fragment subclass that the builder creates, adding an AndroidAnnotations root view and
 * view-change notifier on top of FreegiftFragment. onCreate swaps in its own notifier around
 * super.onCreate so views registered during creation report to it, then restores the previous one.
 * onCreateView inflates fragment_freegift when the base returns no view. internalFindViewById
 * searches that root, returning null once onDestroyView clears it.
 */
package com.talvanix.ykit.ui.fragment.freegift;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvanix.ykit.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FreegiftFragment_ extends FreegiftFragment implements HasViews {

    public View rootView;

    public final OnViewChangedNotifier viewNotifier_  = new OnViewChangedNotifier();

    public static FreegiftFragment_.FragmentBuilder_ builder() {
        return new FreegiftFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is saved so it can be restored after super.onCreate, leaving no
        // global change behind.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier_);
        init_();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The base class gets the first chance to supply the view; this layout is only the
        // fallback.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_freegift, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified after the base class has wired its adapters and click handler.
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) (rootView == null ? null : rootView.findViewById(id));
    }

    /**
     * Empty hook, run before super.onCreate.
     */
    public final void init_() {
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FreegiftFragment_.FragmentBuilder_, FreegiftFragment> {

        @Override
        public FreegiftFragment build() {
            // Callers get a FreegiftFragment_ typed as FreegiftFragment, carrying the builder's
            // arguments.
            FreegiftFragment_ fragment_ = new FreegiftFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
