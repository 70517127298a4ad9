// Stand-in for DBFlow's FlowLog: logs through android.util.Log.
package com.raizlabs.android.dbflow.config;

import android.util.Log;

public class FlowLog {

    public enum Level {
        V, W
    }

    /**
     * Logs at every level, while DBFlow skips levels below its set minimum.
     */
    public static void log(Level level, String message) {
        Log.println(level == Level.V ? Log.VERBOSE : Log.WARN, "FlowLog", message);
    }

    public static void log(Level level, Throwable throwable) {
        log(level, Log.getStackTraceString(throwable));
    }
}
