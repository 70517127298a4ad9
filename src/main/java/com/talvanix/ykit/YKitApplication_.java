/*
 * Subclass that adds nothing: onCreate only runs the parent's startup.
 */
package com.talvanix.ykit;

public final class YKitApplication_ extends YKitApplication {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
