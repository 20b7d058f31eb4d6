// Stand-in for Crashlytics of Fabric (com.crashlytics.sdk.android is not served by Maven Central):
// the custom keys that crash reports would carry, kept here and sent nowhere.
package com.crashlytics.android;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Crashlytics {
    private static final Map<String, String> keys = new ConcurrentHashMap<>();

    public static void setString(String key, String value) {
        keys.put(key, String.valueOf(value));
    }

    public static void setBool(String key, boolean value) {
        keys.put(key, String.valueOf(value));
    }
}
