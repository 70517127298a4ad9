/*
 * Application-wide singleton Dagger component built from AppModule and NetworkModule; its only
 * method injects dependencies into YKit.
 */
package com.talvanix.ykit.injection.component;

import com.talvanix.ykit.YKit;
import com.talvanix.ykit.injection.module.AppModule;
import com.talvanix.ykit.injection.module.NetworkModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class})
public interface AppComponent {
    void inject(YKit yKit);
}
