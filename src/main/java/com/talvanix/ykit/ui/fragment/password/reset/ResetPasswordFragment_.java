/*
 * Concrete fragment class that AndroidAnnotations works with for the reset screen. It reads the
 * fullPhone and uid arguments into the parent's fields and inflates fragment_reset_password when
 * the parent supplies no view. It notifies view-change listeners once the view exists. Instances
 * come from builder(): withUid and withFullPhone fill the Bundle that build() attaches, and
 * onCreate copies those values back before the parent's onCreate injects and attaches the
 * presenter.
 */
package com.talvanix.ykit.ui.fragment.password.reset;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvanix.ykit.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ResetPasswordFragment_
        extends ResetPasswordFragment
        implements HasViews {

    /**
     * Receives the HasViews registrations made while this fragment's onCreate runs, and is fired
     * from onViewCreated.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    public View contentView_;

    public static ResetPasswordFragment_.FragmentBuilder_ builder() {
        return new ResetPasswordFragment_.FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped for this instance's own for the length of the parent's
        // onCreate, then restored, so registrations made in between land here and not on another
        // instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        // Arguments are read before super.onCreate, so uid and fullPhone are already set when the
        // presenter is attached.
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
        // A view from the parent wins; the layout is inflated only when super.onCreateView returns
        // null.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_reset_password, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference makes internalFindViewById return null between onDestroyView and
        // the next onCreateView.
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

    public final void injectFragmentArguments_() {
        Bundle args = getArguments();
        // A null Bundle changes nothing, and a missing key leaves its field as it was, which is
        // null on a fresh instance.
        if (args != null) {
            if (args.containsKey("fullPhone")) {
                this.fullPhone = args.getString("fullPhone");
            }
            if (args.containsKey("uid")) {
                this.uid = args.getString("uid");
            }
        }
    }

    public static class FragmentBuilder_ extends FragmentBuilder<ResetPasswordFragment_.FragmentBuilder_, ResetPasswordFragment> {


        @Override
        public ResetPasswordFragment build() {
            ResetPasswordFragment_ fragment_ = new ResetPasswordFragment_();
            // The builder's Bundle is attached as is, so the keys set by withUid and withFullPhone
            // are the ones injectFragmentArguments_ later reads.
            fragment_.setArguments(args);
            return fragment_;
        }

        public ResetPasswordFragment_.FragmentBuilder_ withUid(String uid) {
            args.putString("uid", uid);
            return ResetPasswordFragment_.FragmentBuilder_.this;
        }

        public ResetPasswordFragment_.FragmentBuilder_ withFullPhone(String fullPhone) {
            args.putString("fullPhone", fullPhone);
            return ResetPasswordFragment_.FragmentBuilder_.this;
        }

    }

}
