// Stand-in for Google Analytics' Tracker of Play services (play-services-analytics-impl is not
// served by Maven Central): the tracker's parameters ("&cid" client id, "&tid" tracking id, the
// screen name) and the hits it was given, kept here and sent nowhere.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final Map<String, String> params = new HashMap<>();
    private final List<Map<String, String>> sent = new ArrayList<>();

    public void set(String key, String value) {
        params.put(key, value);
    }

    public String get(String key) {
        return params.get(key);
    }

    public void setScreenName(String screenName) {
        set("screenName", screenName);
    }

    /** Keeps the hit with the tracker's parameters at the time it was sent. */
    public void send(Map<String, String> hit) {
        Map<String, String> kept = new HashMap<>(params);
        kept.putAll(hit);
        sent.add(kept);
    }
}
