// Stand-in for LocaleChanger's ActivityRecreationHelper: recreates an activity whose locale
// changed since it was last resumed.
package com.franmontiel.localechanger.utils;

import android.app.Activity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ActivityRecreationHelper {

    private static final Map<String, Locale> locales = new HashMap<>();

    public static void onResume(Activity activity) {
        Locale previous = locales.put(activity.toString(), Locale.getDefault());
        if (previous != null && !previous.equals(Locale.getDefault())) {
            recreate(activity, false);
        }
    }

    public static void onDestroy(Activity activity) {
        locales.remove(activity.toString());
    }

    // The project only asks for a recreation without animation.
    public static void recreate(Activity activity, boolean animate) {
        // animate is ignored; the library, given true, restarts the activity with a fade instead.
        activity.recreate();
    }
}
