// Stand-in for Urban Airship's Logger (the Urban Airship SDK is not served by Maven Central): it
// writes to the device log under the tag "UALib".
package com.urbanairship;

import android.util.Log;

public class Logger {
    private static final String TAG = "UALib";

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }
}
