// Stand-in for the Attentive SDK's entry point (the SDK is not served by Maven Central). A plain
// push-service stand-in: it keeps the configuration; it registers the device with no Attentive
// push service, so no incoming push is Attentive's and it has none to show.
package com.attentive.androidsdk;

import com.google.firebase.messaging.RemoteMessage;

public final class AttentiveSdk {
    private static AttentiveConfig config;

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
}
