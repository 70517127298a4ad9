/*
 * Hosts one fragment at a time in the fragment_container view and keeps its own stack of pushed
 * fragments, which drives back navigation in place of the FragmentManager back stack.
 * setContentView must run before any push, pop or back press, because it creates that stack, and
 * each later call starts it empty again. The base context is wrapped for locale and view
 * inflation, and the locale recreation helper is called on resume and on destroy.
 */
package com.talvanix.ykit.ui.activity;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.crashlytics.android.Crashlytics;
import com.franmontiel.localechanger.LocaleChanger;
import com.franmontiel.localechanger.utils.ActivityRecreationHelper;
import com.talvanix.ykit.R;
import com.talvanix.ykit.ui.base.BaseActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Stack;

public class YBaseActivity extends BaseActivity{

    @BindView(R.id.fragment_container)
    @Nullable
    public View fragmentContainer;

    /**
     * The top element is the fragment on screen; every entry below it is what back presses will
     * return to, one at a time.
     */
    public Stack<Fragment> fragmentStack;

    @Override
    public void setContentView(@LayoutRes int layoutId) {
        super.setContentView(layoutId);
        fragmentStack = new Stack<Fragment>();
        Log.d("ykit","setContentView Activity");
    }

    public void pushFragment(Fragment fragment, boolean isAnim, boolean isBackStack) {
        try {
            // Without back stack, earlier entries are dropped, so after this push the stack holds
            // only the new fragment and a back press falls through to the activity.
            if (!isBackStack) {
                fragmentStack.clear();
            }
            fragmentStack.push(fragment);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (isAnim) {
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            fragmentTransaction.replace(R.id.fragment_container, fragment);
            // After the state is saved the fragment is still shown, as the stack says; only its
            // restore may be lost.
            fragmentTransaction.commitAllowingStateLoss();
        }catch(IllegalStateException e) {
            Crashlytics.logException(e);
        }
    }

    public void popFragment(boolean isAnim) {
        // Removes the shown fragment and shows the one beneath it by a fresh replace; the caller
        // must ensure at least two entries, since with one the lookup of the new top runs on an
        // empty stack and throws.
        fragmentStack.pop();
        Fragment fragment = fragmentStack.elementAt(fragmentStack.size() - 1);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (isAnim) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    public void goBack() {
        popFragment(true);
    }

    @Override
    public void onBackPressed() {
        // With two or more entries, e.g. [info, detail], back pops to info with the reverse slide;
        // with one entry the activity's own back handling runs.
        if (fragmentStack.size() > 1) {
            goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        ActivityRecreationHelper.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The entry keyed by this.toString() holds the default locale from the last resume. The
        // first resume finds none, so it never recreates.
        // Stored on every resume, so the next resume compares against the current default.
        ActivityRecreationHelper.onResume(this);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // LocaleChanger applies the chosen locale to the context first, and ViewPump then wraps
        // that context so inflation goes through it.
        super.attachBaseContext(
                ViewPumpContextWrapper.wrap(LocaleChanger.configureBaseContext(newBase)) );
    }
}
