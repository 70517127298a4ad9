// Stand-in for Firebase Remote Config: nothing is fetched; getString answers from the defaults
// read from an XML resource (<defaultsMap><entry><key/><value/></entry>...).
package com.google.firebase.remoteconfig;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    /**
     * Ignores the settings, whereas Firebase keeps them to set fetch timeouts and minimum fetch
     * intervals.
     */
    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
    }

    public void setDefaults(int resourceId) {
        Resources resources = FirebaseApp.getInstance().getApplicationContext().getResources();
        defaults.clear();
        try (XmlResourceParser parser = resources.getXml(resourceId)) {
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if (parser.getName().equals("key")) key = parser.nextText();
                else if (parser.getName().equals("value")) defaults.put(key, parser.nextText());
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad defaults resource " + resourceId, e);
        }
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }
}
