// Stand-in for the Attentive SDK's entry point (the SDK is not served by Maven Central). A plain
// push-service stand-in: it keeps the configuration; it registers the device with no Attentive
// push service, so no incoming push is Attentive's and it has none to show. Marketing opt-in/out,
// the push token and events are kept or dropped here; nothing is sent.
package com.attentive.androidsdk;

import android.app.Application;

import com.attentive.androidsdk.events.Event;
import com.google.firebase.messaging.RemoteMessage;

public final class AttentiveSdk {
    private static AttentiveConfig config;
    private static Event lastEvent;

    private AttentiveSdk() {
    }

    public static synchronized void initialize(AttentiveConfig attentiveConfig) {
        config = attentiveConfig;
    }

    public static boolean isAttentiveFirebaseMessage(RemoteMessage remoteMessage) {
        return false;
    }

    /** Only Attentive's own pushes are shown by the SDK; none arrive here (see above). */
    public static void sendNotification(RemoteMessage remoteMessage) {
    }

    /** The SDK subscribes the e-mail and/or phone to the brand's marketing; no service here. */
    public static void optUserIntoMarketingSubscription(String email, String phone) {
    }

    public static void optUserOutOfMarketingSubscription(String email, String phone) {
    }

    /** The SDK hands the device's push token to Attentive; with no Attentive push service, none. */
    public static void getPushToken(Application application, boolean requestPermission) {
    }

    public static synchronized void sendEvent(Event event) {
        lastEvent = event;
    }
}
