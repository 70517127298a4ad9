/*
 * Extends RegisterFragment to supply the fragment_register layout and to send view-change
 * notifications once its views exist. The static builder creates instances carrying an argument
 * Bundle. onCreate, onCreateView, onViewCreated and onDestroyView wrap the parent's versions in
 * that order of the lifecycle.
 */
package com.talvanix.ykit.ui.fragment.register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvanix.ykit.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterFragment_
    extends RegisterFragment
    implements HasViews
{

    public View view;
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this fragment's notifier while init and super.onCreate run, so any
        // registrations made then go to viewChangedNotifier_; the previous notifier is put back
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public final void init() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates fragment_register only when the parent returns no view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_register, container, false);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference makes internalFindViewById return null once the view is gone.
        view = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are notified after super.onViewCreated, so they see views already configured
        // by the parent.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) (view == null ? null : view.findViewById(id));
    }

    /**
     * A static helper to build the RegisterFragment_ instance.
     */
    public static RegisterFragment_ .FragmentBuilder_ builder() {
        return new RegisterFragment_ .FragmentBuilder_();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<RegisterFragment_ .FragmentBuilder_, RegisterFragment>
    {


        @Override
        public RegisterFragment build() {
            RegisterFragment_ fragment_ = new RegisterFragment_();
            // args is the Bundle the builder has collected.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
