/*
 * Wraps LoginActivity so that views and the view-changed notifier are wired around its lifecycle.
 * onCreate installs this instance's notifier, runs the parent's onCreate (injection, presenter
 * attach, locale check), restores the previous notifier, and then sets the login layout. Each
 * setContentView overload first calls the parent version and then notifies listeners that views
 * are available. The nested IntentBuilder_ builds intents that target this class and chooses how
 * to start them.
 */
package com.talvanix.ykit.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.talvanix.ykit.R;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginActivity_
    extends LoginActivity
    implements HasViews
{


    /**
     * Per-activity notifier that is told each time a content view is set, so view-dependent setup
     * runs only after views exist.
     */
    public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public final void init() {
        // Nothing to initialise before the views are set.
    }

    /**
     * The order matters: the parent's onCreate injects the presenter and attaches the view before
     * setContentView runs, because the parent's setContentView calls presenter.fetchConfig.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier holds this activity's notifier only while init and
        // super.onCreate run. The previous value is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        init();
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // If the parent onCreate detached the presenter before recreate(), fetchConfig still runs
        // here, but its isViewAttached check decides whether a request is sent.
        setContentView(R.layout.activity_login);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier.notifyViewChanged(this);
    }

    /**
     * Unchecked cast: the caller's target type must match the real view class, or a
     * ClassCastException is thrown at the use site.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    public static LoginActivity_.IntentBuilder_ intentBuilder(Context context) {
        return new LoginActivity_.IntentBuilder_(context);
    }

    public static class IntentBuilder_
        extends ActivityIntentBuilder<IntentBuilder_>
    {

        public Fragment fragment;

        public IntentBuilder_(Context context) {
            super(context, LoginActivity_.class);
        }

        /**
         * Starts through the fragment when one is set, so the result returns to that fragment.
         * Otherwise it uses ActivityCompat with any stored options when the context is an
         * Activity. Any other context falls back to startActivity, which has no request code, so
         * no result is delivered.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
