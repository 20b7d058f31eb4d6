// Stand-in for the Salesforce Marketing Cloud SDK's MarketingCloudConfig (the SDK is not served by
// Maven Central). It holds the push module's settings as the app's builder calls set them.
package com.salesforce.marketingcloud;

import android.app.PendingIntent;
import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

public final class MarketingCloudConfig {

    /** Opens a URL that an in-app message or a cloud page hands over. */
    public interface UrlHandler {
        PendingIntent handleUrl(Context context, String url, String urlSource);
    }

    public final String mid;
    public final String applicationId;
    public final String accessToken;
    public final String senderId;
    public final String marketingCloudServerUrl;
    public final boolean inboxEnabled;
    public final boolean geofencingEnabled;
    public final boolean analyticsEnabled;
    public final boolean piAnalyticsEnabled;
    public final NotificationCustomizationOptions notificationCustomizationOptions;
    public final UrlHandler urlHandler;

    private MarketingCloudConfig(Builder b) {
        mid = b.mid;
        applicationId = b.applicationId;
        accessToken = b.accessToken;
        senderId = b.senderId;
        marketingCloudServerUrl = b.serverUrl;
        inboxEnabled = b.inboxEnabled;
        geofencingEnabled = b.geofencingEnabled;
        analyticsEnabled = b.analyticsEnabled;
        piAnalyticsEnabled = b.piAnalyticsEnabled;
        notificationCustomizationOptions = b.notificationOptions;
        urlHandler = b.urlHandler;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String mid, applicationId, accessToken, senderId, serverUrl;
        private boolean inboxEnabled, geofencingEnabled, analyticsEnabled, piAnalyticsEnabled;
        private boolean useLegacyPiIdentifier, delayRegistrationUntilContactKeyIsSet;
        private NotificationCustomizationOptions notificationOptions;
        private UrlHandler urlHandler;

        public Builder setMid(String v) { mid = v; return this; }
        public Builder setApplicationId(String v) { applicationId = v; return this; }
        public Builder setAccessToken(String v) { accessToken = v; return this; }
        public Builder setSenderId(String v) { senderId = v; return this; }
        public Builder setMarketingCloudServerUrl(String v) { serverUrl = v; return this; }
        public Builder setInboxEnabled(boolean v) { inboxEnabled = v; return this; }
        public Builder setGeofencingEnabled(boolean v) { geofencingEnabled = v; return this; }
        public Builder setAnalyticsEnabled(boolean v) { analyticsEnabled = v; return this; }
        public Builder setPiAnalyticsEnabled(boolean v) { piAnalyticsEnabled = v; return this; }
        public Builder setUseLegacyPiIdentifier(boolean v) { useLegacyPiIdentifier = v; return this; }
        public Builder setDelayRegistrationUntilContactKeyIsSet(boolean v) { delayRegistrationUntilContactKeyIsSet = v; return this; }
        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions v) { notificationOptions = v; return this; }
        public Builder setUrlHandler(UrlHandler v) { urlHandler = v; return this; }

        /**
         * The context is ignored and nothing is checked in this stub, unlike the Marketing Cloud
         * SDK, whose build rejects a missing application id or access token; the legacy PI
         * identifier and delayed registration settings also stay in the builder and never reach
         * the config.
         */
        public MarketingCloudConfig build(Context context) {
            return new MarketingCloudConfig(this);
        }
    }
}
