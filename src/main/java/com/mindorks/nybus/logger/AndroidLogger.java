/*
 * Writes each message to the Android debug log under a fixed tag.
 */
package com.mindorks.nybus.logger;

import android.util.Log;

public class AndroidLogger {

    public void log(String message) {
        Log.d("NYBus", message);
    }
}
