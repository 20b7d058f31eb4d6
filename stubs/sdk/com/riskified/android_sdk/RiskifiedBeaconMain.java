// Stand-in for the Riskified fraud-detection beacon (the SDK is not served by Maven Central). A
// plain local stand-in: it sends nothing to Riskified; it keeps the session it was started with,
// a device cookie made once per process, and the URLs the app logs.
package com.riskified.android_sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class RiskifiedBeaconMain implements RiskifiedBeaconMainInterface {
    private static final String COOKIE = UUID.randomUUID().toString();

    private String shopName;
    private String sessionId;
    private final List<String> loggedUrls = new ArrayList<>();

    @Override
    public void startBeacon(String shopName, String sessionId, boolean debugInfo, Context context) {
        this.shopName = shopName;
        this.sessionId = sessionId;
    }

    @Override
    public String rCookie() {
        return COOKIE;
    }

    @Override
    public synchronized void logRequest(String url) {
        loggedUrls.add(url);
    }
}
