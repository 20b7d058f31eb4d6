// Stand-in for the Riskified beacon SDK's interface (the SDK is not served by Maven Central).
package com.riskified.android_sdk;

import android.content.Context;

public interface RiskifiedBeaconMainInterface {
    void startBeacon(String shopName, String sessionId, boolean debugInfo, Context context);

    String rCookie();

    void logRequest(String url);
}
