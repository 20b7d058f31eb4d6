package com.zaldenex.sdk.android.models.connection;

/**
 * Receives the tla, token and store user id used for navigation.
 */
public interface TFDiscoverySupport {
    void goToProductPage(String tla, String token, String storeUserId);
}
