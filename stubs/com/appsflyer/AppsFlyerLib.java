// Stand-in for AppsFlyer 4.x's AppsFlyerLib: startTracking reports an organic install to the
// conversion listener (on a background thread, as the real one does); tracked events and the
// uninstall token are kept in memory for tests to read.
package com.appsflyer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private final List<Map.Entry<String, Map<String, Object>>> trackedEvents = new ArrayList<>();
    private AppsFlyerConversionListener conversionListener;
    private String uninstallToken;

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void setAndroidIdData(String androidId) {
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener) {
        this.conversionListener = conversionListener;
        return this;
    }

    public void enableUninstallTracking(String senderId) {
    }

    public void startTracking(Application application) {
        AppsFlyerConversionListener listener = conversionListener;
        if (listener == null) return;
        Map<String, String> data = new HashMap<>();
        // Every install is organic here; the real library reports the attribution its servers
        // return.
        data.put("af_status", "Organic");
        data.put("af_message", "organic install");
        new Thread(() -> listener.onInstallConversionDataLoaded(data)).start();
    }

    public synchronized void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        // Events are only kept in memory here; the real library sends them to AppsFlyer.
        trackedEvents.add(new AbstractMap.SimpleEntry<>(eventName, eventValues));
    }

    public synchronized String getAppsFlyerUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("appsflyer-data", 0);
        String uid = prefs.getString("uid", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(new Random().nextLong());
            prefs.edit().putString("uid", uid).apply();
        }
        return uid;
    }

    public void updateServerUninstallToken(Context context, String token) {
        // The token is only stored here; the real library sends it to AppsFlyer.
        uninstallToken = token;
    }

    /** Test hook: the events tracked so far, as (name, values) in order. */
    public synchronized List<Map.Entry<String, Map<String, Object>>> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }

    /** Test hook: the last token given to updateServerUninstallToken. */
    public String getUninstallToken() {
        return uninstallToken;
    }
}
