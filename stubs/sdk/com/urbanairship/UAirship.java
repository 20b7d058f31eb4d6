// Stand-in for Urban Airship's UAirship (the Urban Airship SDK is not served by Maven Central):
// the one airship of the process with its push manager and message inbox, kept on this device;
// it registers with no service and sends nothing.
package com.urbanairship;

import android.app.ActivityThread;
import android.content.Context;

import com.urbanairship.push.PushManager;
import com.urbanairship.richpush.RichPushInbox;

public class UAirship {
    private static UAirship shared;

    private final PushManager pushManager = new PushManager();
    private final RichPushInbox inbox = new RichPushInbox();

    public static synchronized UAirship shared() {
        if (shared == null) shared = new UAirship();
        return shared;
    }

    /** The application of this process. */
    public static Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }

    public PushManager getPushManager() {
        return pushManager;
    }

    public RichPushInbox getInbox() {
        return inbox;
    }
}
