// Stand-in for the Facebook SDK's FacebookSdk: the cache directory of the running application.
// The real SDK learns the application through a manifest provider.
package com.facebook;

import android.app.ActivityThread;

import java.io.File;

public class FacebookSdk {

    public static File getCacheDir() {
        return ActivityThread.currentApplication().getCacheDir();
    }
}
