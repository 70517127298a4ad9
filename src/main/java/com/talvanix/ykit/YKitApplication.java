/*
 * Sets up process-wide services at startup and keeps the chosen locale in step with configuration
 * changes. onCreate starts crash reporting first, then the local database, the utility library,
 * the dependency graph, font injection and finally locale handling, so a locale failure can be
 * sent to crash reporting. Other code reaches the built graph through the static getAppComponent
 * helper.
 */
package com.talvanix.ykit;

import android.content.Context;
import android.content.res.Configuration;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.Utils;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.core.CrashlyticsCore;
import com.franmontiel.localechanger.LocaleChanger;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.talvanix.ykit.injection.component.AppComponent;
import com.talvanix.ykit.injection.component.DaggerAppComponent;
import com.talvanix.ykit.injection.module.AppModule;
import com.talvanix.ykit.injection.module.NetworkModule;

import io.fabric.sdk.android.Fabric;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class YKitApplication extends MultiDexApplication {

    /**
     * LocaleChanger is initialised with this list, and its order matches Session's languageIndex.
     */
    public static final List<Locale> supportedLocales = Arrays.asList(new Locale("vi"), new Locale("en"));

    public AppComponent appComponent;

    /**
     * The cast only works when the process's Application is this class or a subclass, and the
     * result is null until onCreate has built the graph.
     */
    public static AppComponent getAppComponent(Context context) {
        return ((YKitApplication) context.getApplicationContext()).appComponent;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets LocaleChanger re-apply the chosen locale after the system changes configuration.
        LocaleChanger.onConfigurationChanged();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this,
                new Answers(),
                new Crashlytics.Builder().core(new CrashlyticsCore.Builder().disabled(false).build()).build());

        FlowManager.init(this);

        Utils.init(this);

        // AppModule gets this application as its context.
        appComponent = DaggerAppComponent.builder()
                .setAppModule(new AppModule(this))
                .setNetworkModule(new NetworkModule())
                .build();
        // Every inflated view uses the bundled Open Sans Regular font unless its fontPath
        // attribute names another.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/OpenSansRegular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        // An IllegalStateException from LocaleChanger is logged to crash reporting and does not
        // stop startup.
        try {
            LocaleChanger.initialize(getApplicationContext(), supportedLocales);
        } catch (IllegalStateException exception) {
            Crashlytics.logException(exception);
        }
    }
}
