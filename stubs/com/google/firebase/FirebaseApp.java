// Stand-in for Firebase's FirebaseApp: gives the other Firebase stand-ins the application context.
// The real library learns it through a manifest provider; here it is the running application.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp instance = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }
}
