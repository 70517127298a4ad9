/*
 * Supplies application-wide values to the dependency graph: the Application it was built with,
 * that Application's context, the shared NYBus, and Firebase analytics and remote-config
 * instances. The @Singleton scope makes each value be created once per component holding that
 * scope. The analytics instance is built from the Context this module provides.
 */
package com.talvanix.ykit.injection.module;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.mindorks.nybus.NYBus;
import com.talvanix.ykit.R;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public Application provideApplication(){
        return application;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    public NYBus provideBus(){
        return NYBus.get();
    }

    @Provides
    @Singleton
    public FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    @Provides
    @Singleton
    public FirebaseRemoteConfig provideRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        remoteConfig.setConfigSettings(configSettings);
        // Defaults are set before the instance is handed out, so reads made before any fetch
        // return the values from the bundled config resource.
        remoteConfig.setDefaults(R.xml.config);
        return remoteConfig;
    }
}
