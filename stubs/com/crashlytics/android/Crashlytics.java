// Stand-in for Crashlytics: reported exceptions and messages go to the log.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    public static void logException(Throwable throwable) {
        // Only logged locally here; the real kit sends reports to Crashlytics.
        Log.e("Crashlytics", "Logged exception", throwable);
    }

    public static void log(String msg) {
        Log.i("Crashlytics", msg);
    }

    public static class Builder {

        public Builder core(CrashlyticsCore core) {
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics();
        }
    }
}
