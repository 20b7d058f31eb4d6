// Stand-in for the Salesforce Marketing Cloud SDK's push module (the SDK is not served by Maven
// Central). A plain local stand-in: it talks to no Marketing Cloud server, registers no push token,
// sends no analytics and receives no inbox or in-app messages; it keeps the settings the app
// gives it (push and geofence switches, contact key, PI identifier) in memory. It becomes ready
// once SFMCSdk.configure is called with a complete configuration.
package com.salesforce.marketingcloud;

import com.salesforce.marketingcloud.analytics.AnalyticsManager;
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager;
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.notifications.NotificationManager;

import java.util.UUID;

public final class MarketingCloudSdk {

    private static MarketingCloudSdk instance;

    private final MarketingCloudConfig config;
    private final NotificationManager notificationManager = new NotificationManager();
    private final PushMessageManager pushMessageManager = new PushMessageManager();
    private final InAppMessageManager inAppMessageManager = new InAppMessageManager();
    private final InboxMessageManager inboxMessageManager = new InboxMessageManager();
    private final RegionMessageManager regionMessageManager = new RegionMessageManager();
    private final RegistrationManager registrationManager = new RegistrationManager();
    private final ModuleIdentity moduleIdentity = new ModuleIdentity();
    private final AnalyticsManager analyticsManager;

    private MarketingCloudSdk(MarketingCloudConfig config) {
        this.config = config;
        this.analyticsManager = new AnalyticsManager();
    }

    /** Called by SFMCSdk.configure; returns the module, or null when the configuration lacks an id. */
    public static synchronized MarketingCloudSdk init(MarketingCloudConfig config) {
        if (config == null || isEmpty(config.mid) || isEmpty(config.applicationId) || isEmpty(config.accessToken)) {
            return null;
        }
        instance = new MarketingCloudSdk(config);
        return instance;
    }

    public static synchronized boolean isReady() {
        return instance != null;
    }

    public static synchronized MarketingCloudSdk getInstance() {
        if (instance == null) throw new IllegalStateException("MarketingCloudSdk is not initialized");
        return instance;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public NotificationManager getNotificationManager() { return notificationManager; }
    public PushMessageManager getPushMessageManager() { return pushMessageManager; }
    public InAppMessageManager getInAppMessageManager() { return inAppMessageManager; }
    public InboxMessageManager getInboxMessageManager() { return inboxMessageManager; }
    public RegionMessageManager getRegionMessageManager() { return regionMessageManager; }
    public RegistrationManager getRegistrationManager() { return registrationManager; }
    public ModuleIdentity getModuleIdentity() { return moduleIdentity; }
    public AnalyticsManager getAnalyticsManager() { return analyticsManager; }

    /** Push switch; no token is ever registered here (no push service). */
    public static final class PushMessageManager {
        private boolean enabled;

        public String getPushToken() { return null; }
        public void enablePush() { enabled = true; }
        public void disablePush() { enabled = false; }
    }

    public static final class RegionMessageManager {
        private boolean geofenceEnabled;

        public boolean enableGeofenceMessaging() { geofenceEnabled = true; return true; }
        public void disableGeofenceMessaging() { geofenceEnabled = false; }
    }

    public static final class RegistrationManager {
        private final String deviceId = UUID.randomUUID().toString();

        public String getDeviceId() { return deviceId; }
    }

    /** The contact key that SFMCSdk's identity sets. */
    public static final class ModuleIdentity {
        private volatile String profileId;

        public String getProfileId() { return profileId; }
        public void setProfileId(String id) { profileId = id; }
    }
}
