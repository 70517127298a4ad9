/*
 * Builds the activity injection component on create and ties view binding and event bus
 * registration to setContentView. A subclass must call setContentView with a layout id after
 * onCreate so that its views are bound and it receives bus events. The activity is unregistered
 * from the bus in onDestroy.
 */
package com.talvanix.ykit.ui.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.mindorks.nybus.NYBus;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.talvanix.ykit.YKitApplication;
import com.talvanix.ykit.data.local.DataManager;
import com.talvanix.ykit.injection.component.ActivityComponent;
import com.talvanix.ykit.injection.component.DaggerActivityComponent;

import javax.inject.Inject;

public class BaseActivity extends RxAppCompatActivity {

    @Inject
    public DataManager dataManager;

    @Inject
    public NYBus bus;

    public ActivityComponent activityComponent;

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent = new DaggerActivityComponent.Builder()
                .setAppComponent(YKitApplication.getAppComponent(this)).build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bus.unregister(this);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding runs after the layout is set, since the annotated views exist only from then on;
        // bus registration follows it.
        ButterKnife.bind(this);
        bus.register(this);
    }

}
