// Stand-in for Google Analytics' Tracker of Play services (play-services-analytics-impl is not
// served by Maven Central): the tracker's parameters ("&cid" client id, "&tid" tracking id).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final Map<String, String> params = new HashMap<>();

    public void set(String key, String value) {
        params.put(key, value);
    }

    public String get(String key) {
        return params.get(key);
    }
}
